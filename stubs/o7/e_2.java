// Stand-in for Google Mobile Ads AdRequest under its obfuscated name o7.e_2 (with its Builder a_2), for
// this app: carries no targeting.
package o7;

public final class e_2 {

    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
