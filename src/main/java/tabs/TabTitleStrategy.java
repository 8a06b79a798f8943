package tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * Tab configuration for FavoritesFragment's TabLayoutMediator: each tab gets the title at its
 * position. FavoritesFragment.configureTab appends the counts later.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final List<String> titles;

    public TabTitleStrategy(int kind, List<String> titles) {
        this.kind = kind;
        this.titles = titles;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(this.titles.get(position));
    }
}
