/*
 * Click action for the second day cell of a WeekFragment: invoke looks up the cached
 * R.id.secondDay view and hands it to onDayClicked, then returns Unit.a.
 */
package features.today;

import ag.Intrinsics;
import ag.Lambda;
import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.features.calendar.day_fragment.CalendarItem;
import pf.Unit;
import zf.Function0;

public final class SecondDayInit extends Lambda implements Function0 {
    public final WeekFragment fragment;

    public SecondDayInit(WeekFragment weekFragment) {
        super(0);
        this.fragment = weekFragment;
    }

    @Override
    public final Object invoke() {
        WeekFragment newFragment = fragment;
        CalendarItem secondDay = (CalendarItem) newFragment.findCachedViewById(R.id.secondDay);
        Intrinsics.e(secondDay, "secondDay");
        // Cell indexes start at zero, so the second cell passes 1; the sibling actions use 0 to 6.
        newFragment.onDayClicked(secondDay, 1);
        return Unit.a;
    }
}
