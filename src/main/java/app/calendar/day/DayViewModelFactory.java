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
public final class DayViewModelFactory implements ge.c_2 {
    /**
     * The field names do not follow their types; this one provides the DispatcherProvider, and
     * each other field provides the type in its generic argument.
     */
    public final of.a_2<DispatcherProvider> settingsRepository;
    public final of.a_2<GetMatches> matchesRepository;
    public final of.a_2<MatchUseCases> favoritesRepository;
    public final of.a_2<RemoveFavoriteMatchUseCase> satellitesRepository;
    public final of.a_2<AddFavoriteMatchUseCase> channelsRepository;
    public final of.a_2<CompetitionRepositoryWrapper> competitionsRepository;
    public final of.a_2<CompetitionRepositoryHolder> countriesRepository;
    public final of.a_2<SatelliteMatchFilter> priveRaRepository;
    public final of.a_2<FavoriteMatchHandler> timeProvider;
    public final of.a_2<AnalyticsLogger> dateFormatter;
    public final of.a_2<GetSmoothScrollPosition> smoothScrollPosition;
    public final of.a_2<MatchMappingUseCase> matchListSource;
    public final of.a_2<MatchListItemFilteringUseCase> matchListItemFilteringUseCase;

    /**
     * Every parameter has a different generic type, so swapping two arguments is a compile error
     * rather than a silent mix-up.
     */
    public DayViewModelFactory(of.a_2<DispatcherProvider> settingsRepository, of.a_2<GetMatches> matchesRepository, of.a_2<MatchUseCases> favoritesRepository, of.a_2<RemoveFavoriteMatchUseCase> satellitesRepository, of.a_2<AddFavoriteMatchUseCase> channelsRepository, of.a_2<CompetitionRepositoryWrapper> competitionsRepository, of.a_2<CompetitionRepositoryHolder> countriesRepository, of.a_2<SatelliteMatchFilter> priveRaRepository, of.a_2<FavoriteMatchHandler> timeProvider, of.a_2<AnalyticsLogger> dateFormatter, of.a_2<GetSmoothScrollPosition> smoothScrollPosition, of.a_2<MatchMappingUseCase> matchListSource, of.a_2<MatchListItemFilteringUseCase> matchListItemFilteringUseCase) {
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
