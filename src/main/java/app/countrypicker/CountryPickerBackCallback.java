/*
 * Replaces the default back action on the country picker. It sets FROM_COUNTRY_PICKER = true in
 * the previous back stack entry's saved state and then pops the picker, so the screen underneath
 * can tell it was returned to from here.
 */
package app.countrypicker;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.SavedStateHandle;

import com.zendefen.presentation.features.settings.geo_location_local.CountryPickerFragment;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

/**
 * {@link OnBackPressedCallback} for country picker screen.
 */
public final class CountryPickerBackCallback extends OnBackPressedCallback {

    public final CountryPickerFragment fragment;

    public CountryPickerBackCallback(final CountryPickerFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        final NavController navController = NavHostFragment.findNavController(this.fragment);
        final NavBackStackEntry navBackStackEntry = navController.getPreviousBackStackEntry();
        // With no previous entry, for example when the picker is the graph's start destination,
        // the flag is skipped and only the pop runs.
        if (navBackStackEntry != null) {
            final SavedStateHandle savedStateHandle = navBackStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.set("FROM_COUNTRY_PICKER", Boolean.TRUE);
            }
        }

        navController.popBackStack();
    }
}
