// Stand-in for a Google Mobile Ads internal (obfuscated name v7.p_2, the holder of the ad client
// factory), for this app.
package v7;

public final class p_2 {
    public static final p_2 f = new p_2();

    public final n_2 b = new n_2();
}
