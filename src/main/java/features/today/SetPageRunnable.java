/*
 * Deferred pager setup for TodayFragment. run jumps the pager to the stored position without
 * animation, and only after that registers a page-change callback that wraps
 * NewDayPagerPositionListener for the fragment.
 */
package features.today;

import androidx.viewpager2.widget.ViewPager2;

import app.favorites.PageChangeListener;
import com.zendefen.presentation.features.today.TodayFragment;

public final class SetPageRunnable implements Runnable {
    public final ViewPager2 pager;
    public final int position;
    public final TodayFragment fragment;

    public SetPageRunnable(ViewPager2 viewPager2, int i, TodayFragment todayFragment) {
        pager = viewPager2;
        position = i;
        fragment = todayFragment;
    }

    @Override
    public final void run() {
        ViewPager2 viewPager2 = pager;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewPager2, "$it");
        TodayFragment todayFragment = fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(todayFragment, "this$0");
        viewPager2.setCurrentItem(position, false);
        // Registering after the jump means the new listener is not called for this initial jump.
        // Each run adds one more callback.
        viewPager2.registerOnPageChangeCallback(new PageChangeListener(new NewDayPagerPositionListener(todayFragment)));
    }
}
