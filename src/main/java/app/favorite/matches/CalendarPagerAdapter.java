/*
 * Supplies the pages of a ViewPager2 in one of two modes fixed at construction. In mode 0,
 * positions 0 to 2 map to three fixed favorites fragments. In any other mode, each position builds
 * a DayFragment whose arguments carry the DayItem at that index. In both modes the page count is
 * the size of dayItems.
 */
package app.favorite.matches;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.favorites.BaseDialogFragment;
import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;
import zensatro.presentation.ZensaTroFragment;
import app.calendar.day.DayItem;
import app.favorite.teams.FavoriteTeamsFragment;

import java.util.List;

public final class CalendarPagerAdapter extends FragmentStateAdapter {
    // 0: favorites tabs, any other value: calendar days
    public final int mode;
    public final List dayItems;

    public CalendarPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List dayItems, int mode) {
        super(fragmentManager, lifecycle);
        this.mode = mode;
        this.dayItems = dayItems;
    }

    @Override
    public int getItemCount() {
        // In mode 0 the list must hold at most three entries, since position 3 or higher reaches
        // the IllegalArgumentException in createFragment.
        return this.dayItems.size();
    }

    @Override
    public Fragment createFragment(int position) {
        switch (this.mode) {
            case 0: {
                BaseDialogFragment fragment;
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            throw new IllegalArgumentException();
                        }
                        fragment = new ZensaTroFragment();
                    } else {
                        fragment = new FavoriteTeamsFragment();
                    }
                } else {
                    fragment = new FavoriteMatchesFragment();
                }
                return fragment;
            }
            default: {
                // Example: with mode 1 and seven DayItems, position 4 yields a DayFragment whose
                // arguments hold the fifth item under "item_bundle_key"; the arguments stay with
                // the fragment when it is recreated.
                DayItem dayItem = (DayItem) this.dayItems.get(position);
                Fragment fragment = new DayFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("item_bundle_key", dayItem);
                fragment.setArguments(bundle);
                return fragment;
            }
        }
    }
}
