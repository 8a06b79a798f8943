// Stand-in for a Google Mobile Ads internal (obfuscated name tp, the flag registry setup), for this app:
// there are no flags to load.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class tp {
    public static final br p8 = new br();

    public static void b(Context context) {
    }
}
