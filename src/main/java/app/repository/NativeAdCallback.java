package app.repository;

import com.google.android.gms.ads.AdListener;

import app.ui.PriveRaObserver;

/**
 * Ad listener of the drawer's native ad load; the observer gets the ad once it has loaded.
 */
public final class NativeAdCallback extends AdListener {
    public final PriveRaObserver observer;

    public NativeAdCallback(PriveRaObserver observer) {
        this.observer = observer;
    }
}
