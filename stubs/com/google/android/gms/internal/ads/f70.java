// Stand-in for a Google Mobile Ads internal (obfuscated name f70, the SDK's executors), for this app:
// both run tasks on a background thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class f70 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = a;
}
