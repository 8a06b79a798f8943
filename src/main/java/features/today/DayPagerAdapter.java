package features.today;

import androidx.fragment.app.h0_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class DayPagerAdapter extends FragmentStateAdapter {
    public final List<WeekFragment> pages;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list change the
     * page count.
     */
    public DayPagerAdapter(h0_2 fragmentManager, androidx.lifecycle.o lifecycle, List pages) {
        super(fragmentManager, lifecycle);
        this.pages = pages;
    }

    @Override
    public final int k() {
        return pages.size();
    }

    @Override
    public final androidx.fragment.app.o z(int position) {
        // Returns the same stored fragment for a position every time; a position outside the list
        // throws IndexOutOfBoundsException.
        return pages.get(position);
    }
}
