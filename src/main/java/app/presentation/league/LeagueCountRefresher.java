/*
 * Zero-argument callback that refetches competitions for the current sport and the main view
 * model's date. Unlike trackDayAnalytics it ignores the fragment's dayItem, so a page built for
 * another day still reloads the main date.
 */
package app.presentation.league;

import app.favorites.FavoritesViewModel;

import com.zendefen.android.sporteventz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LeagueCountRefresher
  extends Lambda
  implements Function0
{
  public final LeagueCountFragment fragment;

  public LeagueCountRefresher(LeagueCountFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    LeagueCountFragment fragment = this.fragment;
    LeagueViewModel leagueViewModel = fragment.getLeagueViewModel();
    // The sport id and the date both come from the shared FavoritesViewModel; the call throws if
    // onActivityCreated has not yet set it.
    FavoritesViewModel mainViewModel = fragment.mainViewModel;
    if (mainViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
      throw null;
    }
    int sportId = mainViewModel.getSportId();
    mainViewModel = fragment.mainViewModel;
    if (mainViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
      throw null;
    }
    String date = mainViewModel.getDate();
    String unknownTournamentPlaceholder = fragment.getString(R.string.unknown_tournament);
    Intrinsics.checkNotNullExpressionValue(unknownTournamentPlaceholder, "getString(R.string.unknown_tournament)");
    leagueViewModel.fetchDayCompetitions(sportId, date, unknownTournamentPlaceholder);
    return Unit.INSTANCE;
  }
}
