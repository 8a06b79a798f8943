// Stand-in for a Google Play services internal (obfuscated name p8.l_2, Preconditions), for this app:
// the null check the inlined ad loader code calls.
package p8;

public final class l_2 {

    public static <T> T i(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
