/*
 * Handles the system back press for DayFragment. When the navigation back stack has a previous
 * entry, it stores true under "item_bundle_key" in that entry's saved state and pops back to it.
 * Otherwise it passes the press on to the activity.
 */
package app.calendar.day;

import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;

public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {
    @Override
    public final void handleOnBackPressed() {
        androidx.fragment.app.Fragment fragment = this.fragment;
        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
        androidx.navigation.NavBackStackEntry previousEntry = navController.getPreviousBackStackEntry();
        if (previousEntry != null) {
            previousEntry.getSavedStateHandle().set("item_bundle_key", Boolean.TRUE);
            navController.popBackStack();
        } else {
            // Otherwise setEnabled(false) runs before the activity handles the back press.
            this.setEnabled(false);
            // Disabling is needed because the activity's back dispatcher would otherwise call this
            // still-enabled callback again instead of its default handling.
            fragment.requireActivity().onBackPressed();
        }
    }

    public BackPressCallback(DayFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    public final DayFragment fragment;
}
