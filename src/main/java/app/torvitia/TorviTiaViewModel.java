/*
 * View model for a competition's match screen. It keeps the use cases and helpers passed to its
 * constructor and exposes two lazily created MutableLiveData holders, one for a Competition and
 * one for the MatchListItem rows. Each holder is made by its factory singleton on the first getter
 * call and then reused. findLastMatch walks a competition's matches to their end.
 */
package app.torvitia;

import com.zendefen.domain.feature.today.Match;
import com.zendefen.domain.model.Competition;

import app.analytics.AnalyticsLogger;
import app.domain.GetMatches;
import app.domain.MatchMappingUseCase;
import app.domain.MatchUseCases;
import app.favorites.BaseViewModel;
import app.notifications.FavoriteMatchHandler;
import app.satellites.SatelliteMatchFilter;

import domain.common.DispatcherProvider;
import domain.usecase.AddFavoriteMatchUseCase;
import domain.usecase.RemoveFavoriteMatchUseCase;

import zensatro.domain.CompetitionRepositoryHolder;
import zensatro.domain.CompetitionRepositoryWrapper;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class TorviTiaViewModel extends BaseViewModel {
    /**
     * Fields keep the constructor arguments; the declared type, not the field name, shows what
     * each holds. addFavoriteUseCase holds the RemoveFavoriteMatchUseCase, and
     * removeFavoriteUseCase holds the AddFavoriteMatchUseCase.
     */
    public final GetMatches getCompetitionUseCase;
    public final SatelliteMatchFilter getMatchesUseCase;
    public final RemoveFavoriteMatchUseCase addFavoriteUseCase;
    public final AddFavoriteMatchUseCase removeFavoriteUseCase;
    public final CompetitionRepositoryWrapper getTeamNamesUseCase;
    public final CompetitionRepositoryHolder analyticsUseCase;
    public final FavoriteMatchHandler favoriteMatchHandler;
    public final AnalyticsLogger analyticsLogger;
    public final MatchUseCases teamRepository;
    public final MatchMappingUseCase competitionRepository;
    /**
     * Kotlin lazy with no mode given is synchronized, so concurrent first reads still create only
     * one holder.
     */
    public final kotlin.Lazy matchListItemsLiveData$delegate = kotlin.LazyKt.lazy(MatchLiveDataFactory.INSTANCE);
    public final kotlin.Lazy competitionLiveData$delegate = kotlin.LazyKt.lazy(CompetitionLiveDataFactory.INSTANCE);

    public TorviTiaViewModel(DispatcherProvider dispatcherProvider, GetMatches getMatches, SatelliteMatchFilter satelliteMatchFilter, RemoveFavoriteMatchUseCase removeFavoriteMatchUseCase, AddFavoriteMatchUseCase addFavoriteMatchUseCase, CompetitionRepositoryWrapper competitionRepositoryWrapper, CompetitionRepositoryHolder competitionRepositoryHolder, FavoriteMatchHandler favoriteMatchHandler, MatchUseCases matchUseCases, MatchMappingUseCase matchMappingUseCase, AnalyticsLogger analyticsLogger) {
        super(dispatcherProvider);
        // Only dispatcherProvider and analyticsLogger are null-checked; the other dependencies are
        // stored as given.
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(analyticsLogger, "analyticsLogger");
        this.getCompetitionUseCase = getMatches;
        this.getMatchesUseCase = satelliteMatchFilter;
        this.addFavoriteUseCase = removeFavoriteMatchUseCase;
        this.removeFavoriteUseCase = addFavoriteMatchUseCase;
        this.getTeamNamesUseCase = competitionRepositoryWrapper;
        this.analyticsUseCase = competitionRepositoryHolder;
        this.favoriteMatchHandler = favoriteMatchHandler;
        this.teamRepository = matchUseCases;
        this.competitionRepository = matchMappingUseCase;
        this.analyticsLogger = analyticsLogger;
    }

    // Returns the last match of the competition; throws when it has none
    public final Match findLastMatch(Competition competition) {
        // Iterates the whole collection, keeping the final element; for example, matches [A, B, C]
        // give C. A null final element also ends in the UninitializedPropertyAccessException
        // below.
        Iterator<Match> iterator = competition.getMatches().iterator();
        Match match = null;
        while (iterator.hasNext()) {
            match = iterator.next();
        }
        if (match == null) {
            Intrinsics.throwUninitializedPropertyAccessException("matchToReturn");
            throw null;
        }
        return match;
    }

    public final MutableLiveData<Competition> getCompetitionLiveData() {
        // ClassCastException if getValue() yields anything other than a MutableLiveData.
        return (MutableLiveData) this.competitionLiveData$delegate.getValue();
    }

    public final MutableLiveData<java.util.List<com.zendefen.domain.feature.today.MatchListItem>> getMatchListItemsLiveData() {
        // Every call after the first returns the same holder, so observers and setters share one
        // LiveData.
        return (MutableLiveData) this.matchListItemsLiveData$delegate.getValue();
    }
}
