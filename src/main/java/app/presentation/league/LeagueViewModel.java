package app.presentation.league;

import androidx.lifecycle.u_2;

import app.favorites.BaseViewModel;
import app.league.sort.GetMatchCompetitions;
import app.satellites.SatelliteMatchFilter;

import com.zendefen.domain.model.Competition;

import coroutines.CoroutineHelpersKt;

import domain.common.DispatcherProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pf.h_2;

public final class LeagueViewModel
  extends BaseViewModel
{
  public final h_2 competitionsLiveData$delegate;
  
  public final h_2 statusLiveData$delegate;
  
  public final GetMatchCompetitions getMatchCompetition;
  
  public final SatelliteMatchFilter filterMatchesByUnwantedSatellites;
  
  /**
   * Only date is null-checked. Each call starts a separate FetchMatchData run, and nothing here
   * cancels an earlier one.
   */
  public final void fetchDayCompetitions(int sportId, String date, String unknownTournament) {
    Intrinsics.checkNotNullParameter(date, "date");
    CoroutineHelpersKt.launch(this, new FetchMatchData(this, sportId, date, unknownTournament, null));
  }
  
  public final u_2<List<Competition>> getCompetitions() {
    // The holder is built with CompetitionsLiveDataFactory. The cast assumes it holds a u_2 of
    // competition lists.
    return (u_2<List<Competition>>)this.competitionsLiveData$delegate.a();
  }
  
  public LeagueViewModel(DispatcherProvider dispatcherProvider, GetMatchCompetitions getMatchCompetition, SatelliteMatchFilter filterMatchesByUnwantedSatellites) {
    super(dispatcherProvider);
    // Every dependency is checked before any field is assigned, so a null argument leaves the
    // object unfinished and throws.
    Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
    Intrinsics.checkNotNullParameter(getMatchCompetition, "getMatchCompetition");
    Intrinsics.checkNotNullParameter(filterMatchesByUnwantedSatellites, "filterMatchesByUnwantedSatellites");
    this.getMatchCompetition = getMatchCompetition;
    this.filterMatchesByUnwantedSatellites = filterMatchesByUnwantedSatellites;
    this.competitionsLiveData$delegate = new h_2<>(CompetitionsLiveDataFactory.INSTANCE);
    this.statusLiveData$delegate = new h_2<>(StatusLiveDataFactory.INSTANCE);
  }
}
