// Stand-in for Google Mobile Ads (play-services-ads) MobileAds, for this app: there is no ad service to configure.
package com.google.android.gms.ads;

public final class MobileAds {

    private MobileAds() {
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        // Nothing is requested from an ad service, so the configuration has nowhere to go.
    }
}
