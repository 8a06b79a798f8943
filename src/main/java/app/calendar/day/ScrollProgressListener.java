/*
 * Logs how far the match list has been scrolled. On each scroll it computes a percentage and logs
 * the highest threshold reached (25, 50, 75 or 100). fragment.pendingPosition stores the last
 * threshold logged, so repeated callbacks in the same band log nothing. Moving to another band and
 * back logs again: 80, then 60, then 80 logs 75, 50 and 75.
 */
package app.calendar.day;

import androidx.recyclerview.widget.RecyclerView;

import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;

import app.analytics.AnalyticsEvent;

public final class ScrollProgressListener extends RecyclerView.OnScrollListener {
    public ScrollProgressListener(DayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int scrollY = recyclerView.computeVerticalScrollOffset();
        int screenHeight = recyclerView.computeVerticalScrollExtent();
        // Percentage is offset * 100 / (range - extent). For example, offset 600, extent 800 and
        // range 2000 give 600 * 100 / 1200 = 50. When the content fits and the offset is 0, this
        // is 0/0 = NaN, no comparison holds and nothing is logged.
        float percentage = scrollY * 100.0F / (recyclerView.computeVerticalScrollRange() - screenHeight);
        // Exactly 100 is reached only at the very bottom, where the offset equals range minus
        // extent.
        if (percentage == (float)100) {
            // Below 25 nothing is logged and pendingPosition keeps its value.
            if (fragment.pendingPosition == 100) {
                return;
            }

            fragment.pendingPosition = 100;
            fragment.getAnalyticsLogger().logEvent((AnalyticsEvent)(new AnalyticsEvent.TimeTabScroll100()), null);
        } else if (percentage >= (float)75) {
            if (fragment.pendingPosition == 75) {
                return;
            }

            fragment.pendingPosition = 75;
            fragment.getAnalyticsLogger().logEvent((AnalyticsEvent)(new AnalyticsEvent.TimeTabScroll75()), null);
        } else if (percentage >= (float)50) {
            if (fragment.pendingPosition == 50) {
                return;
            }

            fragment.pendingPosition = 50;
            fragment.getAnalyticsLogger().logEvent((AnalyticsEvent)(new AnalyticsEvent.TimeTabScroll50()), null);
        } else if (percentage >= (float)25) {
            if (fragment.pendingPosition == 25) {
                return;
            }

            fragment.pendingPosition = 25;
            fragment.getAnalyticsLogger().logEvent((AnalyticsEvent)(new AnalyticsEvent.TimeTabScroll25()), null);
        }

    }

    public final DayFragment fragment;
}
