/*
 * Wires a TorviTiaFragment from app-level bindings alone. It sets the shared view model factory,
 * then gathers the use cases and repositories the fragment's view model needs, wrapping the local
 * competition repository here. TorviTiaSubcomponentFactory creates one injector per fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.analytics.AnalyticsLogger;
import app.torvitia.TorviTiaViewModel;
import app.domain.GetMatches;
import app.domain.MatchMappingUseCase;
import app.domain.MatchUseCases;
import app.notifications.FavoriteMatchHandler;
import app.satellites.SatelliteMatchFilter;
import com.zendefen.presentation.features.favorite.competition.competition_matches.TorviTiaFragment;
import data.local.competition.LocalCompetitionRepositoryImpl;
import domain.common.DispatcherProvider;
import domain.usecase.AddFavoriteMatchUseCase;
import domain.usecase.RemoveFavoriteMatchUseCase;
import zensatro.domain.CompetitionRepositoryHolder;
import zensatro.domain.CompetitionRepositoryWrapper;

/**
 * Builds a new TorviTiaViewModel from eleven dependencies on each injection.
 */
public final class TorviTiaInjector implements AndroidInjector {
    public final AppComponent component;

    public TorviTiaInjector(AppComponent app) {
        component = app;
    }

    @Override
    public final void inject(Object instance) {
        // Any other fragment type throws ClassCastException here, before a field is set.
        TorviTiaFragment arg = (TorviTiaFragment) instance;
        arg.mainViewModelFactory = component.eventBus.get();
        // The dispatcher is read once for the view model. FavoriteMatchHandler below calls
        // dispatcherProvider.get again for its own.
        Object repository = (DispatcherProvider) component.dispatcherProvider.get();
        Object getMatches = component.getMatches();
        Object pagingProvider = component.satelliteMatchFilter();
        Object getLeagueIdsWithMatchesUseCase = component.removeFavoriteMatchUseCase();
        Object getSeasonByLeagueIdUseCase = component.addFavoriteMatchUseCase();
        Object repositoryWrapper = component.competitionRepository();
        // Null check on appModule: a null module throws NullPointerException before the wrapper is
        // built.
        component.appModule.getClass();
        // The wrapper is built here rather than fetched, so each injection gets its own. What
        // competitionRepository returns must be a LocalCompetitionRepositoryImpl, or the cast
        // fails.
        CompetitionRepositoryWrapper competitionRepositoryWrapper = new CompetitionRepositoryWrapper((LocalCompetitionRepositoryImpl) repositoryWrapper);
        Object dataSource = component.competitionRepositoryHolder();
        Object getFeaturedLeagueIdsForUserCountryUseCase2 = new FavoriteMatchHandler(component.dispatcherProvider.get());
        Object getRelatedNewsUseCase = component.matchUseCases();
        Object yearRestrictedFeaturedLeagueUseCase = component.matchMappingUseCase();
        Object analyticsLogger = component.preferencesProvider.get();
        // The argument order follows the constructor: dispatcher, GetMatches,
        // SatelliteMatchFilter, remove favorite, add favorite, wrapper, holder,
        // FavoriteMatchHandler, MatchUseCases, MatchMappingUseCase, analytics. A create method
        // returning the wrong type fails here with ClassCastException.
        TorviTiaViewModel viewModel = new TorviTiaViewModel((DispatcherProvider) repository, (GetMatches) getMatches, (SatelliteMatchFilter) pagingProvider, (RemoveFavoriteMatchUseCase) getLeagueIdsWithMatchesUseCase, (AddFavoriteMatchUseCase) getSeasonByLeagueIdUseCase, competitionRepositoryWrapper, (CompetitionRepositoryHolder) dataSource, (FavoriteMatchHandler) getFeaturedLeagueIdsForUserCountryUseCase2, (MatchUseCases) getRelatedNewsUseCase, (MatchMappingUseCase) yearRestrictedFeaturedLeagueUseCase, (AnalyticsLogger) analyticsLogger);
        // The fragment holds the reference to the new view model. A second injection replaces it
        // with another instance.
        arg.torviTiaViewModel = viewModel;
        AnalyticsLogger analyticsLogger2 = component.preferencesProvider.get();
    }
}
