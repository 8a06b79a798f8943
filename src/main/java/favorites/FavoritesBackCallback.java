package favorites;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.SavedStateHandle;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.features.favorite.FavoritesFragment;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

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
        SavedStateHandle savedState;
        NavController navController = NavHostFragment.findNavController(this.fragment);
        NavBackStackEntry backStackEntry = navController.getPreviousBackStackEntry();
        // FROM_FAVORITES is stored on the entry from getPreviousBackStackEntry() before navigating, so it is already set
        // when goToStart runs. It is skipped when there is no entry or no saved state.
        if (!(backStackEntry == null || (savedState = backStackEntry.getSavedStateHandle()) == null)) {
            savedState.set("FROM_FAVORITES", Boolean.valueOf(true));
        }
        navController.navigate(R.id.goToStart, null, null);
    }
}
