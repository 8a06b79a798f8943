package app.presentation.league;

import androidx.activity.j_2;
import androidx.lifecycle.b0_2;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.features.league.LeagueFragment;

import locale.LocaleProvider;

import navigation.NavBackStackEntry;
import navigation.NavController;

public final class BackToStartCallback
  extends j_2
{
  public final LeagueFragment fragment;

  @Override
  public final void a() {
    NavController navController = LocaleProvider.findNavController(this.fragment);
    NavBackStackEntry previousEntry = navController.getPreviousBackStackEntry();
    if (previousEntry != null) {
      b0_2 savedStateHandle = previousEntry.getSavedStateHandle();
      if (savedStateHandle != null) {
        savedStateHandle.b(Boolean.TRUE, "FROM_LEAGUE");
      }
    } 
    
    navController.navigate(R.id.goToStart, null, null);
  }

  public BackToStartCallback(LeagueFragment fragment) {
    super(true);
    this.fragment = fragment;
  }
}
