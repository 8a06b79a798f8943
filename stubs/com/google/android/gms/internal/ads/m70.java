// Stand-in for a Google Mobile Ads internal (obfuscated name m70, the SDK's logger), for this app:
// writes to the Android log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class m70 {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
