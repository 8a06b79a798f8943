// Stand-in for the Google Mobile Ads initialization-status listener (MobileAds.initialize internals),
// for this app: no ad service reports a status, so nothing calls it.
package adsinit;

public final class InitStatusListener {
    public final AdsInitializer initializer;

    public InitStatusListener(AdsInitializer initializer) {
        this.initializer = initializer;
    }
}
