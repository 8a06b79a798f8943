// Stand-in for Google Mobile Ads (play-services-ads) AdRequest, for this app: carries no targeting.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
