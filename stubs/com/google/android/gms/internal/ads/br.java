// Stand-in for a Google Mobile Ads internal (obfuscated name br, an ads flag), for this app: every
// flag reads false, so MobileAds setup runs on the calling thread and does nothing.
package com.google.android.gms.internal.ads;

public final class br {
    public static final br a = new br();
    public static final br b = new br();

    public Object d() {
        return Boolean.FALSE;
    }
}
