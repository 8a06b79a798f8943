package app.calendar.day;

import com.zendefen.domain.feature.today.GetSmoothScrollPosition;
import com.zendefen.domain.feature.today.MatchListItemFilteringUseCase;

import app.analytics.AnalyticsLogger;
import app.domain.GetMatches;
import app.domain.MatchMappingUseCase;
import app.domain.MatchUseCases;
import app.notifications.FavoriteMatchHandler;
import app.satellites.SatelliteMatchFilter;
import domain.common.DispatcherProvider;
import domain.usecase.AddFavoriteMatchUseCase;
import domain.usecase.RemoveFavoriteMatchUseCase;
import zensatro.domain.CompetitionRepositoryHolder;
import zensatro.domain.CompetitionRepositoryWrapper;

/**
 * Creates {@link DayViewModel} instances from their injected providers.
 */
public final class DayViewModelFactory implements dagger.internal.Factory {
    /**
     * The field names do not follow their types; this one provides the DispatcherProvider, and
     * each other field provides the type in its generic argument.
     */
    public final javax.inject.Provider<DispatcherProvider> settingsRepository;
    public final javax.inject.Provider<GetMatches> matchesRepository;
    public final javax.inject.Provider<MatchUseCases> favoritesRepository;
    public final javax.inject.Provider<RemoveFavoriteMatchUseCase> satellitesRepository;
    public final javax.inject.Provider<AddFavoriteMatchUseCase> channelsRepository;
    public final javax.inject.Provider<CompetitionRepositoryWrapper> competitionsRepository;
    public final javax.inject.Provider<CompetitionRepositoryHolder> countriesRepository;
    public final javax.inject.Provider<SatelliteMatchFilter> priveRaRepository;
    public final javax.inject.Provider<FavoriteMatchHandler> timeProvider;
    public final javax.inject.Provider<AnalyticsLogger> dateFormatter;
    public final javax.inject.Provider<GetSmoothScrollPosition> smoothScrollPosition;
    public final javax.inject.Provider<MatchMappingUseCase> matchListSource;
    public final javax.inject.Provider<MatchListItemFilteringUseCase> matchListItemFilteringUseCase;

    /**
     * Every parameter has a different generic type, so swapping two arguments is a compile error
     * rather than a silent mix-up.
     */
    public DayViewModelFactory(javax.inject.Provider<DispatcherProvider> settingsRepository, javax.inject.Provider<GetMatches> matchesRepository, javax.inject.Provider<MatchUseCases> favoritesRepository, javax.inject.Provider<RemoveFavoriteMatchUseCase> satellitesRepository, javax.inject.Provider<AddFavoriteMatchUseCase> channelsRepository, javax.inject.Provider<CompetitionRepositoryWrapper> competitionsRepository, javax.inject.Provider<CompetitionRepositoryHolder> countriesRepository, javax.inject.Provider<SatelliteMatchFilter> priveRaRepository, javax.inject.Provider<FavoriteMatchHandler> timeProvider, javax.inject.Provider<AnalyticsLogger> dateFormatter, javax.inject.Provider<GetSmoothScrollPosition> smoothScrollPosition, javax.inject.Provider<MatchMappingUseCase> matchListSource, javax.inject.Provider<MatchListItemFilteringUseCase> matchListItemFilteringUseCase) {
        this.settingsRepository = settingsRepository;
        this.matchesRepository = matchesRepository;
        this.favoritesRepository = favoritesRepository;
        this.satellitesRepository = satellitesRepository;
        this.channelsRepository = channelsRepository;
        this.competitionsRepository = competitionsRepository;
        this.countriesRepository = countriesRepository;
        this.priveRaRepository = priveRaRepository;
        this.timeProvider = timeProvider;
        this.dateFormatter = dateFormatter;
        this.smoothScrollPosition = smoothScrollPosition;
        this.matchListSource = matchListSource;
        this.matchListItemFilteringUseCase = matchListItemFilteringUseCase;
    }

    @Override
    public final Object get() {
        // Every get() builds a new DayViewModel and calls each provider once, in the order of the
        // DayViewModel constructor.
        return new DayViewModel((DispatcherProvider) this.settingsRepository.get(), (GetMatches) this.matchesRepository.get(), (MatchUseCases) this.favoritesRepository.get(), (RemoveFavoriteMatchUseCase) this.satellitesRepository.get(), (AddFavoriteMatchUseCase) this.channelsRepository.get(), (CompetitionRepositoryWrapper) this.competitionsRepository.get(), (CompetitionRepositoryHolder) this.countriesRepository.get(), (SatelliteMatchFilter) this.priveRaRepository.get(), (FavoriteMatchHandler) this.timeProvider.get(), (AnalyticsLogger) this.dateFormatter.get(), (GetSmoothScrollPosition) this.smoothScrollPosition.get(), (MatchMappingUseCase) this.matchListSource.get(), (MatchListItemFilteringUseCase) this.matchListItemFilteringUseCase.get());
    }
}
