package app.calendar.day;

import android.content.Context;

public final class DayLayoutManager extends androidx.recyclerview.widget.v_2 {
    /**
     * Always returns -1, whatever the layout state.
     */
    @Override
    public final int j() {
       return -1;
    }

    public DayLayoutManager(Context context) {
        super(context);
    }
}
