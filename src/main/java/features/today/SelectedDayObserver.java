/*
 * Moves a TodayFragment's day pager to each page index it receives, so that changes to an observed
 * index drive the pager. Each call finds the ViewPager2 under R.id.dayPager through requireView,
 * which throws while the fragment has no view.
 */
package features.today;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Lambda;
import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.features.today.TodayFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes an Integer page index and returns Unit.INSTANCE whether or not the pager moved.
 */
public final class SelectedDayObserver extends Lambda implements Function1 {
    public final TodayFragment fragment;

    public SelectedDayObserver(TodayFragment todayFragment) {
        super(1);
        this.fragment = todayFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        TodayFragment todayFragment = fragment;
        int fragmentPosition = ((ViewPager2) todayFragment.requireView().findViewById(R.id.dayPager)).getCurrentItem();
        // The page is set only when the index differs from the current item, which skips redundant
        // moves, and false makes the pager jump without animation. A null index passes this test
        // but then fails the not-null check.
        if (num == null || fragmentPosition != num.intValue()) {
            ViewPager2 newFragment = (ViewPager2) todayFragment.requireView().findViewById(R.id.dayPager);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "it");
            newFragment.setCurrentItem(num.intValue(), false);
        }
        return Unit.INSTANCE;
    }
}
