/*
 * Continuation object that records the state of a suspended removeNotificationSchedule call and,
 * when resumed, re-enters that method on the same handler.
 */
package app.notifications;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zendefen.presentation.features.notifications.ScheduleNotification", f = "ScheduleNotification.kt", l = 59, m = "removeNotificationSchedule")
public final class RemoveNotificationScheduleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FavoriteMatchHandler scheduleNotification;
    public int label;
    public Object result;

    public RemoveNotificationScheduleContinuation(FavoriteMatchHandler scheduleNotification, kotlin.coroutines.Continuation<? super RemoveNotificationScheduleContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.scheduleNotification = scheduleNotification;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that tells the called
        // method this continuation is being resumed, not starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.scheduleNotification.removeNotificationSchedule(null, null, this);
    }
}
