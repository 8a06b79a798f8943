/*
 * Feeds ViewPager2 from a fixed list of WeekFragment pages. The page count is the list size, and
 * each position returns the fragment already built at that index instead of creating a new one.
 */
package features.today;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class DayPagerAdapter extends FragmentStateAdapter {
    public final List<WeekFragment> pages;

    public DayPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List pages) {
        super(fragmentManager, lifecycle);
        this.pages = pages;
    }

    @Override
    public final int getItemCount() {
        return pages.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return pages.get(position);
    }
}
