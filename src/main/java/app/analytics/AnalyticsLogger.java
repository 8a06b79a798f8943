/*
 * Sends AnalyticsEvent names to Firebase Analytics. The constructor resolves the FirebaseAnalytics
 * instance once from the application, and logEvent turns an event plus an optional bundle into a
 * LogEventTask enqueued on that instance's measurement client. Equality and hashing use only the
 * stored context.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsLogger {

    public final Context context;
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsLogger(Application application) {
        this.context = application;
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(application);
        // Fails construction at once if getInstance returns null, so firebaseAnalytics can be used
        // later without a check.
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public final void logEvent(AnalyticsEvent event, Bundle bundle) {
        FirebaseAnalytics analytics = firebaseAnalytics;
        String eventName = event.getEventName();
        MeasurementClient client = analytics.client;
        // Dereferences client so that a null client throws NullPointerException here, before a
        // task is built.
        client.getClass();
        // The bundle goes through as passed, and the null and false arguments are fixed for every
        // event.
        client.enqueue(new LogEventTask(client, (String) null, eventName, bundle, false));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsLogger)) {
            return false;
        }

        AnalyticsLogger analyticsLogger = (AnalyticsLogger) obj;
        // Compares context only and ignores firebaseAnalytics. hashCode below also uses only
        // context, which keeps the two consistent.
        if (!Intrinsics.areEqual(this.context, analyticsLogger.context)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }

    @Override
    public final String toString() {
        return "AnalyticsLogger(context=" + this.context + ")";
    }
}
