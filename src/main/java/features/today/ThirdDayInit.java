/*
 * Click action for the third day cell of a WeekFragment: invoke looks up the cached R.id.thirdDay
 * view and hands it to onDayClicked, then returns Unit.a.
 */
package features.today;

import ag.Lambda;
import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.features.calendar.day_fragment.CalendarItem;
import pf.Unit;
import zf.Function0;

public final class ThirdDayInit extends Lambda implements Function0 {
    public final WeekFragment fragment;

    public ThirdDayInit(WeekFragment weekFragment) {
        super(0);
        this.fragment = weekFragment;
    }

    @Override
    public final Object invoke() {
        WeekFragment newFragment = this.fragment;
        CalendarItem thirdDay = (CalendarItem) newFragment.findCachedViewById(R.id.thirdDay);
        ag.Intrinsics.e(thirdDay, "thirdDay");
        // Cell indexes start at zero, so the third cell passes 2; the sibling actions use 0 to 6.
        newFragment.onDayClicked(thirdDay, 2);
        return Unit.a;
    }
}
