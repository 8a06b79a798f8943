// Stand-in for the Google Mobile Ads initializer (MobileAds.initialize internals, under the names this
// app's SportEventzApplication calls), for this app: initialization only marks itself done; there is
// no ad service to start.
package adsinit;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.bz;

public final class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();

    public final Object lock = new Object();
    public final Object managerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public SettingManager settingManager;

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    public void setUpSettingManager(Context context) throws RemoteException {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
    }

    public void startInitialization(Context context) {
        synchronized (lock) {
            initializing = false;
            initialized = true;
        }
    }

    /** The ads settings manager; it only keeps what it is given. */
    public static final class SettingManager {
        public InitStatusListener initListener;
        public bz adapterCreator;

        public void setInitListener(InitStatusListener listener) throws RemoteException {
            initListener = listener;
        }

        public void setAdapterCreator(bz creator) throws RemoteException {
            adapterCreator = creator;
        }
    }
}
