/*
 * Coroutine body that cancels all WorkManager work carrying a given tag. It gets the WorkManager
 * instance for the context, builds a cancel-by-tag task and runs it on the manager's background
 * executor. Each call to invoke makes a fresh copy through create and runs it once with Unit, and
 * the body never suspends.
 */
package app.notifications;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/* compiled from: ScheduleNotification.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zendefen.presentation.features.notifications.ScheduleNotification$removeNotificationSchedule$2", f = "ScheduleNotification.kt", l = {}, m = "invokeSuspend")
public final class RemoveNotificationScheduleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String tag;

    public RemoveNotificationScheduleAction(Context context, String tag, kotlin.coroutines.Continuation<? super RemoveNotificationScheduleAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.context = context;
        this.tag = tag;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // Each copy keeps the same context and tag.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new RemoveNotificationScheduleAction(context, tag, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoveNotificationScheduleAction) (Object) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure carried in the result before touching WorkManager.
        kotlin.ResultKt.throwOnFailure(obj);
        // Looks up the process-wide WorkManager for this context.
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        // Hand the cancellation task to the work manager's background executor
        CancelWorkRunnable runnable = CancelWorkRunnable.forTag(tag, workManager);
        // The task is queued rather than run inline, so the cancellation happens off the calling
        // thread.
        workManager.getWorkTaskExecutor().executeOnBackgroundThread(runnable);
        // The result is the runnable's getOperation(), read right after the runnable is handed to the
        // executor.
        return runnable.getOperation();
    }
}
