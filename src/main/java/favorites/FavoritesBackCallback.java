package favorites;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.b0_2;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.features.favorite.FavoritesFragment;

import d2.a_2;

import j1.i_2;
import j1.l_2;

public final class FavoritesBackCallback extends OnBackPressedCallback {

    public final FavoritesFragment fragment;

    public FavoritesBackCallback(FavoritesFragment fragment) {
        // Enabled from the start, so every back press is intercepted while this callback is
        // registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        b0_2 savedState;
        l_2 navController = a_2.f(this.fragment);
        i_2 backStackEntry = navController.k();
        // FROM_FAVORITES is stored on the entry from k() before navigating, so it is already set
        // when goToStart runs. It is skipped when there is no entry or no saved state.
        if (!(backStackEntry == null || (savedState = backStackEntry.b()) == null)) {
            savedState.b(Boolean.valueOf(true), "FROM_FAVORITES");
        }
        navController.m(R.id_2.goToStart, null, null);
    }
}
