// Stand-in for the Google Mobile Ads deferred initialization task (MobileAds.initialize internals),
// for this app: runs the stand-in initialization.
package adsinit;

import android.content.Context;

public final class DeferredInitTask implements Runnable {
    public final AdsInitializer initializer;
    public final Context context;

    public DeferredInitTask(AdsInitializer initializer, Context context) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public void run() {
        initializer.startInitialization(context);
    }
}
