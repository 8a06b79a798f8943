/*
 * One class serves several callback roles: the int type given at construction picks the branch in
 * apply, while commitContent, onResponse and onReportEnqueued ignore the type and each cast the
 * shared target to the class they need (a View, a ResponseHolder, a ReportSender). An instance
 * therefore works only in the role its target matches; any other call fails on the cast.
 * commitContent builds a content payload and passes it to the view, and onReportEnqueued logs and
 * cleans up after a report task finishes.
 */
package app.callback;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import com.google.android.gms.internal.ads.fu;

import java.io.File;

import ads.AdUnitSource;

import callbacks.ResultCallback;

import common.Unit;

import content.ContentInfoCompat;
import content.DayViewModel;

import logging.Logger;

import reports.Report;
import reports.ReportSender;

import response.ResponseHolder;

import runtime.Intrinsics;

import state.ValueHolder;

import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskListener;

/**
 * Shared callback whose behaviour depends on the type and target passed at construction.
 */
public final class CompatCallback implements Transformer, AdUnitSource.Listener, TaskListener, ResultCallback {
    public final int type;
    public final Object target;

    public CompatCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Requests read permission when the flags ask for it, then hands the content to the target view.
     *
     * @return {@code true} when the view left nothing of the content unhandled.
     */
    public boolean commitContent(InputContentInfoWrapper inputContentInfo, int flags, Bundle opts) {
        final View target = (View) this.target;
        if (Build.VERSION.SDK_INT >= 25) {
            // Bit 0 of flags asks for read access. InputContentInfo exists only from API 25, so on
            // older devices the permission request and the extra are skipped and the content is
            // still delivered.
            if ((flags & 1) != 0) {
                try {
                    inputContentInfo.impl.requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    // If the permission request fails, the content is rejected outright rather
                    // than passed on without access.
                    return false;
                }
                InputContentInfo inputContentInfoObj = (InputContentInfo) inputContentInfo.impl.getInputContentInfo();
                final Bundle b;
                if (opts == null) {
                    b = new Bundle();
                } else {
                    // The caller's opts is copied, so adding the extra below never changes the
                    // Bundle the caller passed in.
                    b = new Bundle(opts);
                }
                b.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoObj);
                opts = b;
            }
        }

        InputContentInfoWrapper.Impl impl = inputContentInfo.impl;
        ClipData clip = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        ContentInfoCompat.Builder builder;
        // The builder is chosen at API level 31. Both branches receive the same clip, link URI and
        // extras.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoCompat.Api31Builder(clip, 2);
        } else {
            builder = new ContentInfoCompat.LegacyBuilder(clip, 2);
        }
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(opts);
        return DayViewModel.performReceiveContent(target, builder.build()) == null;
    }

    @Override
    public Object apply(Object input) {
        int i = this.type;
        Object t = this.target;
        switch (i) {
            case 3:
                // Fails the completion source with the received error.
                TaskCompletionSource completionSource = (TaskCompletionSource) t;
                Throwable error = (Throwable) input;
                // trySetException takes an Exception, so an Error or other non-Exception Throwable
                // is wrapped in a RuntimeException. For example, an OutOfMemoryError arrives as
                // the cause.
                if (error instanceof Exception)
                  completionSource.trySetException((Exception) error);
                else
                  completionSource.trySetException(new RuntimeException(error));

                return Unit.INSTANCE;
            // Every type other than 3 returns the target holder unchanged. The input must still be
            // a Boolean or null, or the cast throws.
            default:
                ValueHolder holder = (ValueHolder) t;
                Boolean isFinished = (Boolean) input;
                return holder;
        }
    }

    @Override
    public void onResponse(fu result) {
        Intrinsics.checkNotNullParameter((ResponseHolder) this.target, "$response");
        ((ResponseHolder) this.target).deliver(result);
    }

    @Override
    public Object onReportEnqueued(Task task) {
        ReportSender sender = (ReportSender) this.target;
        // When the target is null, getClass() throws NullPointerException before the task is
        // examined.
        sender.getClass();
        if (task.isSuccessful()) {
            Report report = (Report) task.getResult();
            Logger logger = Logger.LOGGER;
            logger.info("Crashlytics report successfully enqueued to DataTransport: " + report.getIdentifier());
            File reportFile = report.getFile();
            // A failed delete only logs a warning. The method still returns true because the
            // report was enqueued.
            if (reportFile.delete()) {
                logger.info("Deleted report file: " + reportFile.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
            return true;
        }
        // On failure the task's exception is logged, false is returned and the report file is left
        // in place.
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        return false;
    }
}
