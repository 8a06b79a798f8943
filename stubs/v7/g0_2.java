// Stand-in for a Google Mobile Ads internal (obfuscated name v7.g0_2, the native ad loader builder),
// for this app: keeps the listeners it is given and builds a loader that loads nothing.
package v7;

import com.google.android.gms.internal.ads.ku;

public final class g0_2 {
    public ku nativeAdListener;
    public t3_2 adListener;

    public void Y2(ku listener) {
        nativeAdListener = listener;
    }

    public void Y0(t3_2 listener) {
        adListener = listener;
    }

    public b3_2 a() {
        b3_2 loader = new b3_2(new c3_2());
        loader.adListener = adListener;
        return loader;
    }
}
