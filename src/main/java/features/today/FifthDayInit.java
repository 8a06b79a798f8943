/*
 * Click action for the fifth day cell of a WeekFragment: invoke looks up the cached R.id.fifthDay
 * view and hands it to onDayClicked, then returns Unit.a.
 */
package features.today;

import ag.Lambda;
import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.features.calendar.day_fragment.CalendarItem;
import pf.Unit;
import zf.Function0;

public final class FifthDayInit extends Lambda implements Function0 {
    public final WeekFragment fragment;

    public FifthDayInit(WeekFragment weekFragment) {
        super(0);
        this.fragment = weekFragment;
    }

    @Override
    public final Object invoke() {
        WeekFragment newFragment = this.fragment;
        CalendarItem fifthDay = (CalendarItem) newFragment.findCachedViewById(R.id.fifthDay);
        ag.Intrinsics.e(fifthDay, "fifthDay");
        // Cell indexes start at zero, so the fifth cell passes 4; the sibling actions use 0 to 6.
        newFragment.onDayClicked(fifthDay, 4);
        return Unit.a;
    }
}
