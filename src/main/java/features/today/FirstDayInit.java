/*
 * Click action for the first day cell of a WeekFragment: invoke looks up the cached R.id.firstDay
 * view and hands it to onDayClicked, then returns Unit.a.
 */
package features.today;

import ag.Lambda;
import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.features.calendar.day_fragment.CalendarItem;
import pf.Unit;
import zf.Function0;

public final class FirstDayInit extends Lambda implements Function0 {
    public final WeekFragment fragment;

    public FirstDayInit(WeekFragment weekFragment) {
        super(0);
        this.fragment = weekFragment;
    }

    @Override
    public final Object invoke() {
        WeekFragment todayFragment = this.fragment;
        CalendarItem calendarItem = (CalendarItem) todayFragment.findCachedViewById(R.id.firstDay);
        ag.Intrinsics.e(calendarItem, "firstDay");
        // Cell indexes start at zero, so the first cell passes 0; the sibling actions use up to 6.
        todayFragment.onDayClicked(calendarItem, 0);
        return Unit.a;
    }
}
