// Stand-in for Google Mobile Ads (play-services-ads) AdListener, for this app: the stand-in loads no
// ad, so it never calls a listener.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
