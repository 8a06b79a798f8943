/*
 * Click action for the seventh day cell of a WeekFragment: invoke looks up the cached
 * R.id.seventhDay view and hands it to onDayClicked, then returns Unit.a.
 */
package features.today;

import ag.Intrinsics;
import ag.Lambda;
import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.features.calendar.day_fragment.CalendarItem;
import pf.Unit;
import zf.Function0;

public final class SeventhDayInit extends Lambda implements Function0 {
    public final WeekFragment fragment;

    public SeventhDayInit(WeekFragment weekFragment) {
        super(0);
        this.fragment = weekFragment;
    }

    @Override
    public final Object invoke() {
        WeekFragment todayFragment = this.fragment;
        CalendarItem seventhDay = (CalendarItem) todayFragment.findCachedViewById(R.id.seventhDay);
        Intrinsics.e(seventhDay, "seventhDay");
        // Cell indexes start at zero, so the seventh and last cell passes 6; the sibling actions
        // use 0 to 5.
        todayFragment.onDayClicked(seventhDay, 6);
        return Unit.a;
    }
}
