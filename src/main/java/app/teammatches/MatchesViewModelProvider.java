/*
 * Dagger factory for MatchesViewModel: it keeps one javax.inject.Provider per constructor
 * dependency and, on each get(), asks every provider for a value and builds a new view model from
 * them. Construction only stores the providers, so no dependency is resolved until get() is
 * called. Whether repeated get() calls share dependency instances depends on each provider's
 * binding, not on this class.
 */
package app.teammatches;

import app.domain.GetMatches;
import app.domain.MatchUseCases;
import app.favorites.usecase.AddFavoriteTeamUseCase;
import app.favorites.usecase.DeleteFavoriteTeamsUseCase;
import app.favorites.usecase.GetFavoriteTeamIds;
import app.analytics.AnalyticsLogger;
import domain.usecase.AddFavoriteMatchUseCase;
import domain.usecase.RemoveFavoriteMatchUseCase;
import app.notifications.FavoriteMatchHandler;
import app.satellites.SatelliteMatchFilter;
import domain.common.DispatcherProvider;

public final class MatchesViewModelProvider
        implements dagger.internal.Factory {
    /**
     * Providers are stored as given and never replaced, so every get() reads the same set.
     */
    public final javax.inject.Provider<DispatcherProvider> dispatcherProvider;
    public final javax.inject.Provider<GetMatches> getMatchesProvider;
    public final javax.inject.Provider<SatelliteMatchFilter> filterMatchesByUnwantedSatellitesProvider;
    /**
     * Field names and types differ here: saveMatchToFavoritesProvider yields the
     * RemoveFavoriteMatchUseCase and deleteFavoriteMatchesProvider the AddFavoriteMatchUseCase;
     * the types decide where each value goes.
     */
    public final javax.inject.Provider<RemoveFavoriteMatchUseCase> saveMatchToFavoritesProvider;
    public final javax.inject.Provider<AddFavoriteMatchUseCase> deleteFavoriteMatchesProvider;
    public final javax.inject.Provider<AddFavoriteTeamUseCase> saveTeamToFavoritesProvider;
    public final javax.inject.Provider<DeleteFavoriteTeamsUseCase> deleteFavoriteTeamsProvider;
    public final javax.inject.Provider<FavoriteMatchHandler> scheduleNotificationProvider;
    public final javax.inject.Provider<MatchUseCases> getMatchListItemsProvider;
    public final javax.inject.Provider<GetFavoriteTeamIds> getFavoriteTeamIdsProvider;
    public final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

    /**
     * Parameters are positional and typed, so swapping two providers of different types fails to
     * compile; the fourth and fifth must stay Remove then Add.
     */
    public MatchesViewModelProvider(
            javax.inject.Provider<DispatcherProvider> dispatcherProvider,
            javax.inject.Provider<GetMatches> getMatchesProvider,
            javax.inject.Provider<SatelliteMatchFilter> filterMatchesByUnwantedSatellitesProvider,
            javax.inject.Provider<RemoveFavoriteMatchUseCase> saveMatchToFavoritesProvider,
            javax.inject.Provider<AddFavoriteMatchUseCase> deleteFavoriteMatchesProvider,
            javax.inject.Provider<AddFavoriteTeamUseCase> saveTeamToFavoritesProvider,
            javax.inject.Provider<DeleteFavoriteTeamsUseCase> deleteFavoriteTeamsProvider,
            javax.inject.Provider<FavoriteMatchHandler> scheduleNotificationProvider,
            javax.inject.Provider<MatchUseCases> getMatchListItemsProvider,
            javax.inject.Provider<GetFavoriteTeamIds> getFavoriteTeamIdsProvider,
            javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider
    ) {
        super();
        this.dispatcherProvider = dispatcherProvider;
        this.getMatchesProvider = getMatchesProvider;
        this.filterMatchesByUnwantedSatellitesProvider = filterMatchesByUnwantedSatellitesProvider;
        this.saveMatchToFavoritesProvider = saveMatchToFavoritesProvider;
        this.deleteFavoriteMatchesProvider = deleteFavoriteMatchesProvider;
        this.saveTeamToFavoritesProvider = saveTeamToFavoritesProvider;
        this.deleteFavoriteTeamsProvider = deleteFavoriteTeamsProvider;
        this.scheduleNotificationProvider = scheduleNotificationProvider;
        this.getMatchListItemsProvider = getMatchListItemsProvider;
        this.getFavoriteTeamIdsProvider = getFavoriteTeamIdsProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    /**
     * Providers are called in field order, once each per call; a provider that throws stops
     * construction and nothing is returned.
     */
    @Override
    public final Object get() {
        DispatcherProvider dispatcherProvider1 = dispatcherProvider.get();
        GetMatches getMatches = getMatchesProvider.get();
        SatelliteMatchFilter filterMatchesByUnwantedSatellites = filterMatchesByUnwantedSatellitesProvider.get();
        // The local name follows the provider field, not the type it holds.
        RemoveFavoriteMatchUseCase saveMatchToFavorites = saveMatchToFavoritesProvider.get();
        AddFavoriteMatchUseCase deleteFavoriteMatches = this.deleteFavoriteMatchesProvider.get();
        AddFavoriteTeamUseCase saveTeamToFavorites = this.saveTeamToFavoritesProvider.get();
        DeleteFavoriteTeamsUseCase deleteFavoriteTeams = this.deleteFavoriteTeamsProvider.get();
        FavoriteMatchHandler scheduleNotification = this.scheduleNotificationProvider.get();
        MatchUseCases getMatchListItems =  this.getMatchListItemsProvider.get();
        GetFavoriteTeamIds getFavoriteTeamIds = this.getFavoriteTeamIdsProvider.get();
        AnalyticsLogger analyticsLogger = this.analyticsLoggerProvider.get();
        // Values are passed in the constructor's order: the RemoveFavoriteMatchUseCase fills the
        // fourth slot, deleteFavoriteMatches, and the AddFavoriteMatchUseCase fills the fifth,
        // saveMatchToFavorites. Each call returns a fresh view model; this class caches nothing.
        return new MatchesViewModel(dispatcherProvider1, getMatches, filterMatchesByUnwantedSatellites, saveMatchToFavorites, deleteFavoriteMatches, saveTeamToFavorites, deleteFavoriteTeams, scheduleNotification, getMatchListItems, getFavoriteTeamIds, analyticsLogger);
    }
}
