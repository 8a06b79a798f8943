/*
 * Creates a new object on each get() call from whatever the single provider returns, with the
 * branch set by selector. Selector 0 gives a DispatcherHolder over a DispatcherProvider, 1 gives a
 * GetTeamNamesUseCase over a MatchRepository, and every other value gives a CountryPickerViewModel
 * over a GeoDataPreference.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import app.calendardate.DispatcherHolder;
import domain.common.DispatcherProvider;
import app.country.CountryPickerViewModel;
import modules.AppModule;
import app.preferences.GeoDataPreference;
import app.preferences.MatchRepository;
import domain.usecase.GetTeamNamesUseCase;

public final class DispatcherFactory implements Factory {
    public final int selector;
    public final AppModule module;
    public final Provider provider;

    public DispatcherFactory(AppModule module, Provider provider, int selector) {
        this.selector = selector;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        Provider provider = this.provider;
        // The selector field is final, so one instance always builds the same kind of object; a
        // selector of 2 or -3 lands in default and expects a GeoDataPreference.
        switch (selector) {
            case 0:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    return new DispatcherHolder(dispatcherProvider);
                }
            case 1:
                {
                    MatchRepository matchesRepository = (MatchRepository) provider.get();
                    // Each call wraps the repository in a fresh use case, even when the provider
                    // hands back the same repository.
                    return new GetTeamNamesUseCase(matchesRepository);
                }
            default:
                {
                    GeoDataPreference countryPickerManager = (GeoDataPreference) provider.get();
                    return new CountryPickerViewModel(countryPickerManager);
                }
        }
    }
}
