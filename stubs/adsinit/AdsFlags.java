// Stand-in for the Google Mobile Ads flag registry (MobileAds.initialize internals), for this app: a
// flag reads its own value, which is always false here.
package adsinit;

import com.google.android.gms.internal.ads.br;

public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();

    public final Registry registry = new Registry();

    public static final class Registry {
        public Object read(br flag) {
            return flag.d();
        }
    }
}
