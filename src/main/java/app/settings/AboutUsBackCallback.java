/*
 * Back handler for the about-us screen that sets FROM_ABOUT_US to true in the previous back-stack
 * entry's saved state, then pops the stack, so the screen beneath can see where navigation came
 * from.
 */
package app.settings;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.SavedStateHandle;

import com.zendefen.presentation.features.settings.about_us.AboutUsFragment;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class AboutUsBackCallback extends OnBackPressedCallback {
    public final AboutUsFragment fragment;

    public AboutUsBackCallback(AboutUsFragment aboutUsFragment) {
        // Passing true makes the callback enabled as soon as it is registered.
        super(true);
        this.fragment = aboutUsFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        NavController navController = NavHostFragment.findNavController(this.fragment);
        NavBackStackEntry previousEntry = navController.getPreviousBackStackEntry();
        // With no previous entry the flag is skipped, but the pop still runs.
        SavedStateHandle savedState = previousEntry != null ? previousEntry.getSavedStateHandle() : null;
        if (savedState != null) {
            savedState.set("FROM_ABOUT_US", Boolean.TRUE);
        }
        navController.popBackStack();
    }
}
