/*
 * Recreates the hosting activity when the broadcast action is a time zone change, a time set or a
 * date change, and ignores any other action or a null action. The context is cast to Activity, so
 * a receiver registered with a non-Activity context throws ClassCastException on those three
 * actions.
 */
package app.favorites;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DateTimeChangeReceiver extends BroadcastReceiver {
    public static final int INITIAL_CODE = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            // The hash picks a candidate string and equals confirms it, so another action that
            // shares that hash falls through to return.
            switch (action.hashCode()) {
                case 502473491:
                    if (action.equals("android.intent.action.TIMEZONE_CHANGED")) {
                        ((Activity) context).recreate();
                        return;
                    }
                    return;
                case 505380757:
                    if (action.equals("android.intent.action.TIME_SET")) {
                        ((Activity) context).recreate();
                        return;
                    }
                    return;
                case 1041332296:
                    if (action.equals("android.intent.action.DATE_CHANGED")) {
                        ((Activity) context).recreate();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
