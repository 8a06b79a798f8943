package app.notifications;

import android.content.Context;

import g2.k_2;

import jg.a0_2;

import pf.i_2;

import vf.g_2;

import zf.p_2;

/* compiled from: ScheduleNotification.kt */
@vf.e_2(c = "com.zendefen.presentation.features.notifications.ScheduleNotification$removeNotificationSchedule$2", f = "ScheduleNotification.kt", l = {}, m = "invokeSuspend")
public final class RemoveNotificationScheduleAction extends g_2 implements p_2 {
    public final Context context;
    public final String tag;

    // The context and tag are kept so create can copy them into each new instance.
    public RemoveNotificationScheduleAction(Context context, String tag, tf.d_2<? super RemoveNotificationScheduleAction> continuation) {
        super(2, (tf.d_2) continuation);
        this.context = context;
        this.tag = tag;
    }

    @Override
    public final tf.d_2<i_2> create(Object value, tf.d_2<?> continuation) {
        return (tf.d_2<i_2>) (tf.d_2) new RemoveNotificationScheduleAction(context, tag, (tf.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create yields a fresh instance per continuation, carrying over the same context and tag.
        return ((RemoveNotificationScheduleAction) (Object) this.create((a0_2) scope, (tf.d_2) continuation)).invokeSuspend(i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v8.a_2.I(obj);
        k_2 workManager = k_2.P(context);
        // Hand the cancellation task to the work manager's background executor
        p2.d_2 runnable = new p2.b_2(workManager, tag);
        ((r2.b_2) workManager.y).a(runnable);
        // The result is the runnable's u field, read right after the runnable is handed to the
        // executor.
        return runnable.u;
    }
}
