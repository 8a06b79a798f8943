/*
 * A smooth scroller that aligns the target view with the start of the list, because -1 is
 * LinearSmoothScroller.SNAP_TO_START.
 */
package app.calendar.day;

import android.content.Context;

public final class DayLayoutManager extends androidx.recyclerview.widget.LinearSmoothScroller {
    @Override
    public final int getVerticalSnapPreference() {
       return -1;
    }

    public DayLayoutManager(Context context) {
        super(context);
    }
}
