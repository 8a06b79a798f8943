package app.satellites2;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.SavedStateHandle;

import com.zendefen.presentation.features.settings.choose_satellites.SatellitesFragment;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Before calling popBackStack() on the nav controller, it sets FROM_SATELLITES_SETTINGS to true on the entry
 * returned by getPreviousBackStackEntry().
 */
public final class SatellitesBackCallback extends OnBackPressedCallback {
    public final SatellitesFragment fragment;

    public SatellitesBackCallback(SatellitesFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        NavController navController = NavHostFragment.findNavController(fragment);
        NavBackStackEntry backStackEntry = navController.getPreviousBackStackEntry();
        // Either null skips only the flag; popBackStack() still runs.
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.set("FROM_SATELLITES_SETTINGS", Boolean.TRUE);
            }
        }

        navController.popBackStack();
    }
}
