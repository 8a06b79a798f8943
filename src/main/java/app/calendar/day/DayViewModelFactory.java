/*
 * Builds DayViewModel objects for Dagger's Factory contract. The constructor only stores thirteen
 * providers. get() then asks each one for a value and passes the results to the DayViewModel
 * constructor in the order the fields are declared. Nothing is cached here, so each get() call
 * yields a new view model.
 */
package app.calendar.day;

import javax.inject.Provider;
import dagger.internal.Factory;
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
public final class DayViewModelFactory implements Factory {
    /**
     * Each field's declared type, not its name, shows which DayViewModel argument it feeds. For
     * example, settingsRepository supplies the DispatcherProvider and dateFormatter supplies the
     * AnalyticsLogger.
     */
    public final Provider<DispatcherProvider> settingsRepository;
    public final Provider<GetMatches> matchesRepository;
    public final Provider<MatchUseCases> favoritesRepository;
    public final Provider<RemoveFavoriteMatchUseCase> satellitesRepository;
    public final Provider<AddFavoriteMatchUseCase> channelsRepository;
    public final Provider<CompetitionRepositoryWrapper> competitionsRepository;
    public final Provider<CompetitionRepositoryHolder> countriesRepository;
    public final Provider<SatelliteMatchFilter> priveRaRepository;
    public final Provider<FavoriteMatchHandler> timeProvider;
    public final Provider<AnalyticsLogger> dateFormatter;
    public final Provider<GetSmoothScrollPosition> smoothScrollPosition;
    public final Provider<MatchMappingUseCase> matchListSource;
    public final Provider<MatchListItemFilteringUseCase> matchListItemFilteringUseCase;

    /**
     * Stores the providers without calling them or checking them for null. No provider is used
     * until get(), so a null provider only fails there, with a NullPointerException.
     */
    public DayViewModelFactory(Provider<DispatcherProvider> settingsRepository, Provider<GetMatches> matchesRepository, Provider<MatchUseCases> favoritesRepository, Provider<RemoveFavoriteMatchUseCase> satellitesRepository, Provider<AddFavoriteMatchUseCase> channelsRepository, Provider<CompetitionRepositoryWrapper> competitionsRepository, Provider<CompetitionRepositoryHolder> countriesRepository, Provider<SatelliteMatchFilter> priveRaRepository, Provider<FavoriteMatchHandler> timeProvider, Provider<AnalyticsLogger> dateFormatter, Provider<GetSmoothScrollPosition> smoothScrollPosition, Provider<MatchMappingUseCase> matchListSource, Provider<MatchListItemFilteringUseCase> matchListItemFilteringUseCase) {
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

    /**
     * Resolves the providers left to right at call time, so a provider that throws stops
     * construction and the later providers are never asked. Because providers are resolved only
     * here, a change to the DayViewModel constructor needs this argument list and the field set to
     * change with it.
     */
    @Override
    public final Object get() {
        return new DayViewModel(this.settingsRepository.get(), this.matchesRepository.get(), this.favoritesRepository.get(), this.satellitesRepository.get(), this.channelsRepository.get(), this.competitionsRepository.get(), this.countriesRepository.get(), this.priveRaRepository.get(), this.timeProvider.get(), this.dateFormatter.get(), this.smoothScrollPosition.get(), this.matchListSource.get(), this.matchListItemFilteringUseCase.get());
    }
}
