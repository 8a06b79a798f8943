/*
 * One class serves several unrelated callback interfaces, and each method casts the single stored
 * target to the type that method expects. A target of any other type makes that method throw
 * ClassCastException. transcode wraps a resource together with Resources, and c and h report the
 * outcome of a setup step. q replaces some failed task results according to a status code, and a
 * either forwards an event or logs a missing app id. zza builds a table of overrides from a text
 * file on debug-keyed builds and caches it in a5_2.a.
 */
package transcode;

import a3.x_2;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.UserManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.ads.m70;
import com.google.android.gms.internal.ads.yt1;
import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.internal.measurement.l5_2;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.q5_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.w4_2;

import d8.t_2;

import app.media.n_2;

import i9.c6_2;
import i9.g2_2;
import i9.i3_2;
import i9.t5_2;
import i9.w5_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

import n9.i_2;
import n9.l_2;

import u7.p_2;

import x2.h_2;

import z8.k_2;

public final class CallbackAdapter
        implements ResourceTranscoder,
        yt1,
        n9.a_2,
        q5_2,
        c6_2 {

    public final Object target;

    public CallbackAdapter(Resources resources) {
        this.target = resources;
    }

    /**
     * Because target is an Object, the type is only checked when a method casts it.
     */
    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public x_2 transcode(x_2 resource, h_2 options) {
        Resources resources = (Resources) target;
        // A null resource yields null instead of a wrapper.
        if (resource == null) return null;
        return new n_2(resources, resource);
    }

    // yt1 implementation
    @Override
    public void c(Object result) {
        m70.b("Initialized webview successfully for SDKCore.");
    }

    @Override
    public void h(Throwable throwable) {
        p_2.A.g.h("SignalGeneratorImpl.initializeWebViewForSignalCollection", throwable);
        d8.c_2 signalGenerator = (d8.c_2) target;
        // The throwable's message goes into the "sgf_reason" pair, so a throwable without a
        // message passes null there.
        t_2.c(signalGenerator.H, signalGenerator.z, "sgf", new Pair<>("sgf_reason", throwable.getMessage()));
        m70.e("Failed to initialize webview for loading SDKCore. ", throwable);
    }

    @Override
    public Object q(i_2 task) {
        k_2 client = (k_2) target;
        // Only a task for which both o() and m() are false, and whose exception is an n8.b_2, is
        // examined; every other task is returned unchanged.
        if (!task.o() && !task.m()) {
            Exception exception = task.j();
            if (exception instanceof n8.b_2) {
                int statusCode = ((n8.b_2) exception).u.v;
                // These four codes return client.b.a() in place of the failed task.
                if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                    return client.b.a();
                }
                // Codes 43000 and 15 swap the task for l_2.d built from a new Exception with a
                // retry message; any other code returns the original task.
                if (statusCode == 43000) {
                    return l_2.d(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                }
                if (statusCode == 15) {
                    return l_2.d(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
                return task;
            }
        }
        return task;
    }

    @Override
    public void a(String appId, Bundle bundle) {
        // TextUtils.isEmpty treats both null and "" as missing, so no event is forwarded. The
        // "_err" line is logged only when service.F is non-null.
        if (TextUtils.isEmpty(appId)) {
            w5_2 service = (w5_2) target;
            i3_2 runtime = service.F;
            if (runtime != null) {
                g2_2 logger = runtime.C;
                // i3_2.k(logger) runs before logger is used.
                i3_2.k(logger);
                logger.z.b("_err", "AppId not known when logging event");
                return;
            }
            return;
        }
        ((w5_2) target).f0().s(new t5_2(this, appId, bundle));
    }

    @Override
    public Object zza() {
        Context context = (Context) target;
        Object marker = l5_2.f;
        // Locking on a5_2.class makes the null check and the later store into a5_2.a one step
        // within this method.
        synchronized (a5_2.class) {
            o5_2 overrides = a5_2.a;
            if (overrides == null) {
                o5_2 noOverrides = n5_2.u;
                String buildType = android.os.Build.TYPE;
                String buildTags = android.os.Build.TAGS;
                // Only builds whose TYPE is "eng" or "userdebug" and whose TAGS contain "dev-keys"
                // or "test-keys" read the file. For example, a "user" build stores noOverrides.
                if (!buildType.equals("eng") && !buildType.equals("userdebug")) {
                    overrides = noOverrides;
                } else if (buildTags.contains("dev-keys") || buildTags.contains("test-keys")) {
                    UserManager userManager = r4_2.a;
                    // On API 24 and above, the directory is looked up through a device-protected
                    // storage context.
                    if (Build.VERSION.SDK_INT >= 24 && !context.isDeviceProtectedStorage()) {
                        context = context.createDeviceProtectedStorageContext();
                    }
                    // The saved policy is restored in the finally block, so the relaxed disk-read
                    // and disk-write rules end when this block does.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        StrictMode.allowThreadDiskWrites();
                        File file = null;
                        try {
                            File dir = context.getDir("phenotype_hermetic", 0);
                            file = new File(dir, "overrides.txt");
                        } catch (RuntimeException e) {
                            // A failing getDir is only logged; file stays null, and noOverrides is
                            // used.
                            Log.e("HermeticFileOverrides", "no data dir", e);
                        }
                        // A missing file also gives noOverrides; only when b() is true is a() read
                        // as the file to parse.
                        o5_2 overridesFile = file == null || !file.exists() ? noOverrides : new p5_2(file);
                        if (overridesFile.b()) {
                            File parsedFile = (File) overridesFile.a();
                            try {
                                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(parsedFile)));
                                w4_2 parsed;
                                try {
                                    // package name -> (flag name -> value)
                                    s.h_2 overridesByPackage = new s.h_2();
                                    HashMap decodedValues = new HashMap();
                                    while (true) {
                                        String readLine = bufferedReader.readLine();
                                        if (readLine == null) {
                                            break;
                                        }
                                        // A limit of 3 keeps spaces in the value. For example,
                                        // "pkg flag a b" splits into "pkg", "flag" and "a b",
                                        // while a line with fewer than three parts is logged and
                                        // skipped.
                                        String[] split = readLine.split(" ", 3);
                                        if (split.length != 3) {
                                            Log.e("HermeticFileOverrides", "Invalid: " + readLine);
                                        } else {
                                            String packageName = new String(split[0]);
                                            // The flag name and value are URI-decoded, but the
                                            // package name is kept as read.
                                            String flagName = Uri.decode(new String(split[1]));
                                            String value = (String) decodedValues.get(split[2]);
                                            // decodedValues caches by raw text, so a repeated raw
                                            // value is decoded once. A result is cached only if it
                                            // is under 1024 characters or decode returned the very
                                            // same String object.
                                            if (value == null) {
                                                value = new String(split[2]);
                                                String decoded = Uri.decode(value);
                                                if (decoded.length() < 1024 || decoded == value) {
                                                    decodedValues.put(value, decoded);
                                                }
                                                value = decoded;
                                            }
                                            // Each package gets its own inner map; a later line
                                            // with the same package and flag replaces the earlier
                                            // value.
                                            if (!overridesByPackage.containsKey(packageName)) {
                                                overridesByPackage.put(packageName, new s.h_2());
                                            }
                                            ((s.h_2) overridesByPackage.getOrDefault(packageName, null)).put(flagName, value);
                                        }
                                    }
                                    Log.w("HermeticFileOverrides", "Parsed " + parsedFile.toString() + " for Android package " + context.getPackageName());
                                    parsed = new w4_2(overridesByPackage);
                                } catch (Throwable t) {
                                    try {
                                        bufferedReader.close();
                                    } catch (Throwable suppressed) {
                                        try {
                                            Throwable.class.getDeclaredMethod("addSuppressed", new Class[]{Throwable.class}).invoke(t, suppressed);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    throw t;
                                }
                                bufferedReader.close();
                                overrides = new p5_2(parsed);
                            } catch (IOException e) {
                                // The exception propagates before a5_2.a is assigned, so nothing
                                // is cached and the next call tries the file again.
                                throw new RuntimeException(e);
                            }
                        } else {
                            overrides = noOverrides;
                        }
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                } else {
                    overrides = noOverrides;
                }
                // Once stored, later calls skip all of the above and return this same object.
                a5_2.a = overrides;
            }
            return overrides;
        }
    }
}
