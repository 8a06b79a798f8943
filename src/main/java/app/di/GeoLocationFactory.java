package app.di;

import domain.common.DispatcherProvider;
import app.country.CountryRepository;
import featuremodule.FeatureModule;
import app.geo.location.FetchUserGeoLocationData;
import geolocation.GeoLocationRepository;
import privera.PriveRaRepository;

/**
 * Builds one of three objects from selector. Cases 1 and 2 both expect a DispatcherProvider from
 * provider; case 0 expects a GeoLocationRepository.
 */
public final class GeoLocationFactory implements ge.c_2 {
    public final int selector;
    public final FeatureModule module;
    public final of.a_2 provider;

    public GeoLocationFactory(FeatureModule module, of.a_2 provider, int selector) {
        this.selector = selector;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        of.a_2 provider = this.provider;
        switch (selector) {
            case 0:
                {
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
                    return new PriveRaRepository(dispatcherProvider);
                }
        }
    }
}
