package app.notifications;

import vf.e_2;

@e_2(c = "com.zendefen.presentation.features.notifications.ScheduleNotification", f = "ScheduleNotification.kt", l = 59, m = "removeNotificationSchedule")
public final class RemoveNotificationScheduleContinuation extends vf.c_2 {
    public final ScheduleNotification scheduleNotification;
    public int label;
    public Object result;

    public RemoveNotificationScheduleContinuation(ScheduleNotification scheduleNotification, tf.d_2<? super RemoveNotificationScheduleContinuation> continuation) {
        super((tf.d_2) continuation);
        this.scheduleNotification = scheduleNotification;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so removeNotificationSchedule continues from
        // its saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are passed because the resumed call takes its state from this
        // continuation.
        return this.scheduleNotification.removeNotificationSchedule(null, null, this);
    }
}
