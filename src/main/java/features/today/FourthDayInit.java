/*
 * Click action for the fourth day cell of a WeekFragment: invoke looks up the cached
 * R.id.fourthDay view and hands it to onDayClicked, then returns Unit.a.
 */
package features.today;

import ag.Lambda;
import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.features.calendar.day_fragment.CalendarItem;
import pf.Unit;
import zf.Function0;

public final class FourthDayInit extends Lambda implements Function0 {
    public final WeekFragment fragment;

    public FourthDayInit(WeekFragment weekFragment) {
        super(0);
        this.fragment = weekFragment;
    }

    @Override
    public final Object invoke() {
        WeekFragment newFragment = this.fragment;
        CalendarItem fourthDay = (CalendarItem) newFragment.findCachedViewById(R.id.fourthDay);
        ag.Intrinsics.e(fourthDay, "fourthDay");
        // Cell indexes start at zero, so the fourth cell passes 3; the sibling actions use 0 to 6.
        newFragment.onDayClicked(fourthDay, 3);
        return Unit.a;
    }
}
