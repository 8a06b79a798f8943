/*
 * Logs an AddChannelValue analytics event through the fragment's analyticsLogger each time focus
 * changes on the view it is attached to.
 */
package app.presentation.channels;

import android.view.View;

import com.zendefen.presentation.features.match_details.new_channel.NewChannelFragment;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsLogger;

public final class NewChannelFocusListener implements View.OnFocusChangeListener {
    public final NewChannelFragment fragment;

    public NewChannelFocusListener(NewChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is not checked, so the event fires both when the field gains focus and when it
        // loses it.
        NewChannelFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AnalyticsLogger analyticsLogger = fragment.analyticsLogger;
        // The fragment's analyticsLogger must be set before any focus change; otherwise an
        // uninitialized-property exception is thrown.
        if (analyticsLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsLogger");
            throw null;
        }
        analyticsLogger.logEvent(new AnalyticsEvent.AddChannelValue(), null);
    }
}
