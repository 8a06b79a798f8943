/*
 * Back-press handler for the league screen that leaves a marker for the previous destination and
 * then navigates to the start destination. It is created enabled, so it intercepts back presses as
 * soon as it is registered.
 */
package app.presentation.league;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.SavedStateHandle;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.features.league.LeagueFragment;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class BackToStartCallback
  extends OnBackPressedCallback
{
  public final LeagueFragment fragment;

  @Override
  public final void handleOnBackPressed() {
    NavController navController = NavHostFragment.findNavController(this.fragment);
    NavBackStackEntry previousEntry = navController.getPreviousBackStackEntry();
    if (previousEntry != null) {
      SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
      if (savedStateHandle != null) {
        // Lets the previous destination read FROM_LEAGUE from its saved state; with no previous
        // back stack entry the flag is skipped but navigation still happens.
        savedStateHandle.set("FROM_LEAGUE", Boolean.TRUE);
      }
    } 
    
    navController.navigate(R.id.goToStart, null, null);
  }

  public BackToStartCallback(LeagueFragment fragment) {
    super(true);
    this.fragment = fragment;
  }
}
