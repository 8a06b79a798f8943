/*
 * Replaces the default back action on a match details screen. On each back press it finds the
 * fragment's NavController, sets FROM_MATCH_DETAILS to true in the SavedStateHandle of the
 * previous back-stack entry so the screen beneath can read it, and then pops the current
 * destination.
 */
package app.matchdetails;

import androidx.activity.OnBackPressedCallback;

import com.zendefen.presentation.features.match_details.MatchDetailsFragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class BackPressCallback extends OnBackPressedCallback {
    public final MatchDetailsFragment fragment;

    public BackPressCallback(MatchDetailsFragment matchDetailsFragment) {
        // Passing true makes the callback enabled from construction, so it handles back presses as
        // soon as it is registered.
        super(true);
        this.fragment = matchDetailsFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        androidx.lifecycle.SavedStateHandle savedState;
        NavController navController = NavHostFragment.findNavController(this.fragment);
        NavBackStackEntry backStackEntry = navController.getPreviousBackStackEntry();
        // The flag is written only when getPreviousBackStackEntry() and getSavedStateHandle() both return non-null. popBackStack() runs in either case.
        if (!(backStackEntry == null || (savedState = backStackEntry.getSavedStateHandle()) == null)) {
            savedState.set("FROM_MATCH_DETAILS", Boolean.TRUE);
        }
        navController.popBackStack();
    }
}
