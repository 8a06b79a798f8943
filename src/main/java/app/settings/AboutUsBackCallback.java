package app.settings;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.b0_2;

import com.zendefen.presentation.features.settings.about_us.AboutUsFragment;

import navhost.LocaleProvider;

import navigation.BackStackEntry;
import navigation.NavigationController;

public final class AboutUsBackCallback extends OnBackPressedCallback {
    public final AboutUsFragment fragment;

    public AboutUsBackCallback(AboutUsFragment aboutUsFragment) {
        // true enables the callback from construction, so it takes the back press as soon as it is
        // registered.
        super(true);
        this.fragment = aboutUsFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        NavigationController navController = LocaleProvider.findNavController(this.fragment);
        BackStackEntry previousEntry = navController.getPreviousBackStackEntry();
        // Null when this is the root entry. Then no flag is passed, but the pop still runs.
        b0_2 savedState = previousEntry != null ? previousEntry.getSavedState() : null;
        if (savedState != null) {
            // Runs before popBackStack, while that entry is still the previous one.
            savedState.b(Boolean.TRUE, "FROM_ABOUT_US");
        }
        navController.popBackStack();
    }
}
