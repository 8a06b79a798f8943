// Stand-in for Google Mobile Ads (play-services-ads) NativeAd, for this app: the stand-in never loads
// one, so only the type and the members the app reads exist.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public abstract String getCallToAction();

    public abstract String getHeadline();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
