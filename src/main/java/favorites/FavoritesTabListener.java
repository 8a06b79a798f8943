package favorites;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoritesTabListener implements TabLayout.d_2 {

    public final Function1<Integer, Unit> callback;

    public FavoritesTabListener(FavoritesLogAdapter favoritesLogAdapter) {
        this.callback = favoritesLogAdapter;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(TabLayout.f_2 tab) {
        // Only b() reports a tab, and a null tab is ignored. Its d value goes to the callback,
        // which logs only for 0, 1 or 2.
        if (tab != null) {
            this.callback.invoke(tab.d);
        }
    }

    @Override
    public final void c() {
    }
}
