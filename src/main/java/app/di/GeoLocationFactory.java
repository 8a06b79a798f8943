/*
 * Builds a new object on each get() call from the provider's output, chosen by selector. Selector
 * 0 gives FetchUserGeoLocationData over a GeoLocationRepository, 1 gives a CountryRepository over
 * a DispatcherProvider, and anything else gives a GetSportRankListItems over a DispatcherProvider.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import domain.common.DispatcherProvider;
import app.country.CountryRepository;
import modules.AppModule;
import app.geo.location.FetchUserGeoLocationData;
import app.geo.location.GeoLocationRepository;
import app.privera.GetSportRankListItems;

public final class GeoLocationFactory implements Factory {
    public final int selector;
    public final AppModule module;
    public final Provider provider;

    public GeoLocationFactory(AppModule module, Provider provider, int selector) {
        this.selector = selector;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        Provider provider = this.provider;
        // Case 1 and default both cast to DispatcherProvider, so a provider set up for one also
        // satisfies the other without error; only the selector tells them apart.
        switch (selector) {
            case 0:
                {
                    // Selector 0 is the only branch that needs a GeoLocationRepository; a provider
                    // yielding a dispatcher here throws ClassCastException.
                    GeoLocationRepository geoLocationRepository = (GeoLocationRepository) provider.get();
                    return new FetchUserGeoLocationData(geoLocationRepository);
                }
            case 1:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    return new CountryRepository(dispatcherProvider);
                }
            // Selector 2, and any value other than 0 or 1, builds a PriveRaRepository.
            default:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    return new GetSportRankListItems(dispatcherProvider);
                }
        }
    }
}
