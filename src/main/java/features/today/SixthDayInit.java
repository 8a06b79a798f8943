/*
 * Click action for the sixth day cell of a WeekFragment: invoke looks up the cached R.id.sixthDay
 * view and hands it to onDayClicked, then returns Unit.a.
 */
package features.today;

import ag.Intrinsics;
import ag.Lambda;
import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.features.calendar.day_fragment.CalendarItem;
import pf.Unit;
import zf.Function0;

public final class SixthDayInit extends Lambda implements Function0 {
    public final WeekFragment fragment;

    public SixthDayInit(WeekFragment weekFragment) {
        super(0);
        this.fragment = weekFragment;
    }

    @Override
    public final Object invoke() {
        WeekFragment newFragment = this.fragment;
        CalendarItem sixthDay = (CalendarItem) newFragment.findCachedViewById(R.id.sixthDay);
        Intrinsics.e(sixthDay, "sixthDay");
        // Cell indexes start at zero, so the sixth cell passes 5; the sibling actions use 0 to 6.
        newFragment.onDayClicked(sixthDay, 5);
        return Unit.a;
    }
}
