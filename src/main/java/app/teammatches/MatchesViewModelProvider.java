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

/**
 * Factory that builds a new MatchesViewModel on every get, with each dependency pulled from its
 * own provider.
 */
public final class MatchesViewModelProvider
        implements ge.Factory {
    public final of.Provider<DispatcherProvider> dispatcherProvider;
    public final of.Provider<GetMatches> getMatchesProvider;
    public final of.Provider<SatelliteMatchFilter> filterMatchesByUnwantedSatellitesProvider;
    public final of.Provider<RemoveFavoriteMatchUseCase> saveMatchToFavoritesProvider;
    public final of.Provider<AddFavoriteMatchUseCase> deleteFavoriteMatchesProvider;
    public final of.Provider<AddFavoriteTeamUseCase> saveTeamToFavoritesProvider;
    public final of.Provider<DeleteFavoriteTeamsUseCase> deleteFavoriteTeamsProvider;
    public final of.Provider<FavoriteMatchHandler> scheduleNotificationProvider;
    public final of.Provider<MatchUseCases> getMatchListItemsProvider;
    public final of.Provider<GetFavoriteTeamIds> getFavoriteTeamIdsProvider;
    public final of.Provider<AnalyticsLogger> analyticsLoggerProvider;

    public MatchesViewModelProvider(
            of.Provider<DispatcherProvider> dispatcherProvider,
            of.Provider<GetMatches> getMatchesProvider,
            of.Provider<SatelliteMatchFilter> filterMatchesByUnwantedSatellitesProvider,
            of.Provider<RemoveFavoriteMatchUseCase> saveMatchToFavoritesProvider,
            of.Provider<AddFavoriteMatchUseCase> deleteFavoriteMatchesProvider,
            of.Provider<AddFavoriteTeamUseCase> saveTeamToFavoritesProvider,
            of.Provider<DeleteFavoriteTeamsUseCase> deleteFavoriteTeamsProvider,
            of.Provider<FavoriteMatchHandler> scheduleNotificationProvider,
            of.Provider<MatchUseCases> getMatchListItemsProvider,
            of.Provider<GetFavoriteTeamIds> getFavoriteTeamIdsProvider,
            of.Provider<AnalyticsLogger> analyticsLoggerProvider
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

    @Override
    public final Object get() {
        // Dependencies are read in the constructor's parameter order. All eleven types differ, so
        // a swapped argument fails to compile.
        DispatcherProvider dispatcherProvider1 = dispatcherProvider.get();
        GetMatches getMatches = getMatchesProvider.get();
        SatelliteMatchFilter filterMatchesByUnwantedSatellites = filterMatchesByUnwantedSatellitesProvider.get();
        RemoveFavoriteMatchUseCase saveMatchToFavorites = saveMatchToFavoritesProvider.get();
        AddFavoriteMatchUseCase deleteFavoriteMatches = this.deleteFavoriteMatchesProvider.get();
        AddFavoriteTeamUseCase saveTeamToFavorites = this.saveTeamToFavoritesProvider.get();
        DeleteFavoriteTeamsUseCase deleteFavoriteTeams = this.deleteFavoriteTeamsProvider.get();
        FavoriteMatchHandler scheduleNotification = this.scheduleNotificationProvider.get();
        MatchUseCases getMatchListItems =  this.getMatchListItemsProvider.get();
        GetFavoriteTeamIds getFavoriteTeamIds = this.getFavoriteTeamIdsProvider.get();
        AnalyticsLogger analyticsLogger = this.analyticsLoggerProvider.get();
        // The view model is not cached here; two calls give two independent instances with
        // separate state holders.
        return new MatchesViewModel(dispatcherProvider1, getMatches, filterMatchesByUnwantedSatellites, saveMatchToFavorites, deleteFavoriteMatches, saveTeamToFavorites, deleteFavoriteTeams, scheduleNotification, getMatchListItems, getFavoriteTeamIds, analyticsLogger);
    }
}
