/*
 * Injects a TorviTiaFragment. Its mainViewModelFactory comes from the eventBus provider, but its
 * TorviTiaViewModel is assembled by hand from component helper methods and providers rather than
 * fetched whole. The eleven collaborators are gathered into locals first and then passed in one
 * constructor call, so their order must follow TorviTiaViewModel's parameter list.
 */
package app.injection;

import com.zendefen.presentation.features.favorite.competition.competition_matches.TorviTiaFragment;
import dagger.android.AndroidInjector;
import app.domain.GetMatches;
import app.domain.MatchMappingUseCase;
import app.domain.MatchUseCases;
import app.analytics.AnalyticsLogger;
import app.torvitia.TorviTiaViewModel;
import app.notifications.FavoriteMatchHandler;
import app.satellites.SatelliteMatchFilter;
import data.local.competition.LocalCompetitionRepositoryImpl;
import domain.common.DispatcherProvider;
import domain.usecase.AddFavoriteMatchUseCase;
import domain.usecase.RemoveFavoriteMatchUseCase;
import zensatro.domain.CompetitionRepositoryHolder;
import zensatro.domain.CompetitionRepositoryWrapper;

public final class TorviTiaFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public TorviTiaFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object t) {
    // Throws ClassCastException unless t is a TorviTiaFragment. A null t passes the cast
    // but fails at the first field write.
    TorviTiaFragment torviTiaFragment = (TorviTiaFragment) t;
    torviTiaFragment.mainViewModelFactory = this.component.eventBus.get();
    // Each appComponentN local below refers to the same stored component. Splitting them changes
    // nothing about which object is read.
    AppComponent appComponent = this.component;
    DispatcherProvider dispatcherProvider = appComponent.dispatcherProvider.get();
    GetMatches getMatches = appComponent.getMatches();
    AppComponent appComponent2 = this.component;
    SatelliteMatchFilter createSatellitesRepository = appComponent2.satelliteMatchFilter();
    AppComponent appComponent3 = this.component;
    RemoveFavoriteMatchUseCase createScoreRepository = appComponent3.removeFavoriteMatchUseCase();
    AppComponent appComponent4 = this.component;
    AddFavoriteMatchUseCase createLocalStore = appComponent4.addFavoriteMatchUseCase();
    AppComponent appComponent5 = this.component;
    LocalCompetitionRepositoryImpl competitionRepositoryImpl = appComponent5.competitionRepository();
    // This throws NullPointerException, before the wrapper is built, if the component's appModule
    // is null.
    this.component.appModule.getClass();
    CompetitionRepositoryWrapper competitionRepositoryWrapper = new CompetitionRepositoryWrapper(competitionRepositoryImpl);
    AppComponent appComponent6 = this.component;
    CompetitionRepositoryHolder dataSource = appComponent6.competitionRepositoryHolder();
    // This is a second get() on dispatcherProvider. The handler gets its own call rather than
    // reusing the local fetched above.
    FavoriteMatchHandler handler = new FavoriteMatchHandler(appComponent6.dispatcherProvider.get());
    MatchUseCases awayTeam = appComponent6.matchUseCases();
    MatchMappingUseCase matchMappingUseCase = appComponent6.matchMappingUseCase();
    AppComponent appComponent7 = this.component;
    // Arguments are positional. The last one is a fresh get() from preferencesProvider.
    TorviTiaViewModel torviTiaViewModel = new TorviTiaViewModel(dispatcherProvider, getMatches, createSatellitesRepository, createScoreRepository, createLocalStore, competitionRepositoryWrapper, dataSource, handler, awayTeam, matchMappingUseCase, appComponent7.preferencesProvider.get());
    // This is assigned only after every collaborator is built. Any exception above leaves this
    // field unset even though mainViewModelFactory is already filled.
    torviTiaFragment.torviTiaViewModel = torviTiaViewModel;
    AnalyticsLogger analyticsLogger = this.component.preferencesProvider.get();
  }
}
