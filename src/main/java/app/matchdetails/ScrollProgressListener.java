/*
 * Logs one scroll event when the match details list reaches its very end while the fragment's
 * savedIndex is not 100. It then sets savedIndex to 100 so that later visits to the bottom are not
 * logged again.
 */
package app.matchdetails;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.analytics.AnalyticsEvent;
import com.zendefen.presentation.features.match_details.MatchDetailsFragment;

public final class ScrollProgressListener extends RecyclerView.OnScrollListener {
    public final MatchDetailsFragment fragment;

    public ScrollProgressListener(MatchDetailsFragment matchDetailsFragment) {
        this.fragment = matchDetailsFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        boolean reachedBottom;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        int computeVerticalScrollExtent = recyclerView.computeVerticalScrollExtent();
        // Computes the percentage of scrollable distance: offset 900 with range 1500 and extent
        // 600 gives 900*100/900 = 100. A list that cannot scroll gives 0/0, which is NaN and never
        // equals 100.
        if (((computeVerticalScrollOffset * 100.0f) / (recyclerView.computeVerticalScrollRange() - computeVerticalScrollExtent)) == 100.0f) {
            reachedBottom = true;
        } else {
            reachedBottom = false;
        }
        if (reachedBottom) {
            MatchDetailsFragment matchDetailsFragment = this.fragment;
            // Setting savedIndex to 100 stops repeat logging on further scroll callbacks at the
            // bottom.
            if (matchDetailsFragment.savedIndex != 100) {
                matchDetailsFragment.savedIndex = 100;
                matchDetailsFragment.getAnalyticsLogger().logEvent(new AnalyticsEvent.MatchDetailsScroll(), null);
            }
        }
    }
}
