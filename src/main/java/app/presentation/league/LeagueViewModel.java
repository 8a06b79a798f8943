/*
 * View model behind the league page fragments. fetchDayCompetitions launches a coroutine in this
 * model's scope that calls fetchMatchData with the sport, date and unknown-tournament text. The
 * competitions and status holders are each built lazily on first access and then kept for the
 * model's lifetime.
 */
package app.presentation.league;

import androidx.lifecycle.MutableLiveData;

import app.favorites.BaseViewModel;
import app.league.sort.GetMatchCompetitions;
import app.satellites.SatelliteMatchFilter;

import com.zendefen.domain.model.Competition;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import domain.common.DispatcherProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LeagueViewModel
  extends BaseViewModel
{
  /**
   * Lazy holder of the competitions MutableLiveData, created by CompetitionsLiveDataFactory.
   */
  public final Lazy competitionsLiveData$delegate;
  
  public final Lazy statusLiveData$delegate;
  
  public final GetMatchCompetitions getMatchCompetition;
  
  public final SatelliteMatchFilter filterMatchesByUnwantedSatellites;
  
  public final void fetchDayCompetitions(int sportId, String date, String unknownTournament) {
    Intrinsics.checkNotNullParameter(date, "date");
    // Each call launches its own coroutine and returns without waiting; a null date throws before
    // anything is launched.
    BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchMatchDataKt.fetchMatchData(this, sportId, date, unknownTournament, continuation));
  }
  
  public final MutableLiveData<List<Competition>> getCompetitions() {
    // The holder is built with CompetitionsLiveDataFactory. The cast assumes it holds a MutableLiveData of
    // competition lists.
    return (MutableLiveData<List<Competition>>)this.competitionsLiveData$delegate.getValue();
  }
  
  public final MutableLiveData<Integer> getStatusLiveData() {
    // Same lazy pattern as getCompetitions, using StatusLiveDataFactory; the cast assumes Integer
    // values.
    return (MutableLiveData<Integer>)this.statusLiveData$delegate.getValue();
  }

  public LeagueViewModel(DispatcherProvider dispatcherProvider, GetMatchCompetitions getMatchCompetition, SatelliteMatchFilter filterMatchesByUnwantedSatellites) {
    super(dispatcherProvider);
    Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
    Intrinsics.checkNotNullParameter(getMatchCompetition, "getMatchCompetition");
    Intrinsics.checkNotNullParameter(filterMatchesByUnwantedSatellites, "filterMatchesByUnwantedSatellites");
    this.getMatchCompetition = getMatchCompetition;
    this.filterMatchesByUnwantedSatellites = filterMatchesByUnwantedSatellites;
    // lazy with no mode argument is synchronized, so concurrent first reads still produce one
    // MutableLiveData.
    this.competitionsLiveData$delegate = LazyKt.lazy(CompetitionsLiveDataFactory.INSTANCE);
    this.statusLiveData$delegate = LazyKt.lazy(StatusLiveDataFactory.INSTANCE);
  }
}
