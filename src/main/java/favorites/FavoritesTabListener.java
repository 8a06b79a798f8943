package favorites;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoritesTabListener implements TabLayout.OnTabSelectedListener {

    public final Function1<Integer, Unit> callback;

    public FavoritesTabListener(FavoritesLogAdapter favoritesLogAdapter) {
        this.callback = favoritesLogAdapter;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Only onTabSelected() reports a tab, and a null tab is ignored. Its getPosition() value goes to the callback,
        // which logs only for 0, 1 or 2.
        if (tab != null) {
            this.callback.invoke(tab.getPosition());
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
