// Stand-in for Google Mobile Ads (play-services-ads) LoadAdError, for this app: the code and message of
// the failure the stand-in reports.
package com.google.android.gms.ads;

public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
