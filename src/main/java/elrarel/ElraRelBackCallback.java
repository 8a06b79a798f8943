/*
 * Handles back presses from ElraRelFragment by popping the fragment's navigation back stack.
 */
package elrarel;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import com.zendefen.presentation.features.settings.primary_sport.ElraRelFragment;

/**
 * Back from the primary-sport screen returns to the settings list.
 */
public final class ElraRelBackCallback extends OnBackPressedCallback {
    public final ElraRelFragment fragment;

    public ElraRelBackCallback(ElraRelFragment fragment) {
        // Passing true makes the callback enabled from creation, so it takes back presses once it
        // is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
