/*
 * Handles the system back action on the new-channel screen by writing NEW_CHANNEL = true into the
 * previous back-stack entry's saved state and then popping the current destination, so the earlier
 * screen can read the flag when it returns.
 */
package app.presentation.channels;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.SavedStateHandle;

import com.zendefen.presentation.features.match_details.new_channel.NewChannelFragment;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class NewChannelBackCallback extends OnBackPressedCallback {

    public final NewChannelFragment fragment;

    public NewChannelBackCallback(NewChannelFragment fragment) {
        // Passing true enables the callback right away, so it intercepts back presses as soon as
        // it is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        NavController navController = NavHostFragment.findNavController(this.fragment);
        NavBackStackEntry previousEntry = navController.getPreviousBackStackEntry();
        // With no previous entry, as on a start destination, the flag is skipped but popBackStack
        // still runs.
        if (previousEntry != null) {
            SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                // Flags the previous screen before leaving this one.
                savedStateHandle.set("NEW_CHANNEL", Boolean.TRUE);
            }
        }
        navController.popBackStack();
    }
}
