/*
 * Builds a new object on each get() call from a DispatcherProvider supplied by provider and one
 * more value from secondProvider, chosen by selector. Selector 0 gives a SatelliteMatchFilter with
 * an UnwantedSatellitesPreference, 1 gives a GetMatchWinnerQuestionState with a PreferenceStore,
 * and any other value gives a TeamMatchesUseCase with a TeamMatchesCountRepository. Each branch
 * reads provider before secondProvider.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import domain.common.DispatcherProvider;
import modules.AppModule;
import app.domain.TeamMatchesUseCase;
import app.domain.TeamMatchesCountRepository;
import matchwinner.GetMatchWinnerQuestionState;
import app.preferences.UnwantedSatellitesPreference;
import app.preferences.PreferenceStore;
import app.satellites.SatelliteMatchFilter;

public final class SatelliteFactory implements Factory {
    public final int selector;
    public final AppModule module;
    public final Provider provider;
    /**
     * Its expected type depends on the selector, while provider yields a DispatcherProvider in all
     * three branches.
     */
    public final Provider secondProvider;

    public SatelliteFactory(AppModule module, Provider provider, Provider secondProvider, int selector) {
        this.selector = selector;
        this.module = module;
        this.provider = provider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        Provider secondProvider = this.secondProvider;
        Provider provider = this.provider;
        switch (selector) {
            case 0:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    UnwantedSatellitesPreference satellitesManager = (UnwantedSatellitesPreference) secondProvider.get();
                    // SatelliteMatchFilter takes its arguments in the reverse of the order they
                    // are fetched: the preference first, then the dispatcher.
                    return new SatelliteMatchFilter(satellitesManager, dispatcherProvider);
                }
            case 1:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    PreferenceStore sharedPrefsService = (PreferenceStore) secondProvider.get();
                    return new GetMatchWinnerQuestionState(dispatcherProvider, sharedPrefsService);
                }
            default:
                {
                    // Selector 2, or any value other than 0 and 1, reaches this branch; its
                    // TeamMatchesUseCase is what TeamMatchesFactory's selector 0 branch consumes.
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    TeamMatchesCountRepository teamMatchesRepository = (TeamMatchesCountRepository) secondProvider.get();
                    return new TeamMatchesUseCase(dispatcherProvider, teamMatchesRepository);
                }
        }
    }
}
