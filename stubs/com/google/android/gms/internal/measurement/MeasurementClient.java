// Stand-in for the Firebase Analytics measurement client (FirebaseAnalytics.logEvent internals, under
// the name this app's AnalyticsLogger calls), for this app: keeps the last 100 events, oldest first,
// and sends nothing.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementClient {
    private static final int KEPT = 100;

    public final List<LogEventTask> events = new ArrayList<>();

    public synchronized void enqueue(LogEventTask task) {
        events.add(task);
        if (events.size() > KEPT) {
            events.remove(0);
        }
    }
}
