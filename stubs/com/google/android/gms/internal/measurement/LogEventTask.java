// Stand-in for the Firebase Analytics log-event task (FirebaseAnalytics.logEvent internals, under the
// name this app's AnalyticsLogger calls), for this app: one logged event, its name and parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class LogEventTask {
    public final String name;
    public final Bundle params;

    public LogEventTask(MeasurementClient client, String origin, String name, Bundle params, boolean flag) {
        this.name = name;
        this.params = params;
    }
}
