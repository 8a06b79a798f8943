// Stand-in for Google Mobile Ads (play-services-ads) RequestConfiguration, for this app: carries no settings.
package com.google.android.gms.ads;

public final class RequestConfiguration {

    public static final class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
