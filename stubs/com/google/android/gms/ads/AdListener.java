// Stand-in for Google Mobile Ads (play-services-ads) AdListener, for this app: the stand-in loads no
// ad; a native ad load hears onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
