// Stand-in for a Google Mobile Ads internal (obfuscated name ku, the native-ad-loaded listener
// wrapper), for this app: holds the listener, which the stand-in never calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class ku {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public ku(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
