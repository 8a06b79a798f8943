// Stand-in for the Google Mobile Ads background initialization task (MobileAds.initialize internals),
// for this app: runs the stand-in initialization.
package adsinit;

import android.content.Context;

public final class BackgroundInitTask implements Runnable {
    public final AdsInitializer initializer;
    public final Context context;

    public BackgroundInitTask(AdsInitializer initializer, Context context) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public void run() {
        initializer.startInitialization(context);
    }
}
