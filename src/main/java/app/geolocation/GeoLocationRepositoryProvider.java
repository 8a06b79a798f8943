/*
 * Builds a fresh object on each get() call, chosen by id, from whatever its providers yield at
 * that call. Ids 0 and 1 give a geolocation repository or a league view model, each built from
 * three providers, and any other id gives a new-channel sender built from two.
 */
package app.geolocation;

import app.data.injection.RestApi;
import app.league.sort.GetMatchCompetitions;
import app.preferences.PreferenceStore;
import app.presentation.league.LeagueViewModel;
import app.satellites.SatelliteMatchFilter;

import com.zendefen.domain.feature.new_channel.INewChannelRepository;
import com.zendefen.domain.feature.new_channel.SendNewChannels;

import dagger.internal.Factory;

import domain.common.DispatcherProvider;

import javax.inject.Provider;

import modules.AppModule;

/**
 * One factory class serving three bindings: the geolocation repository (id 0), the league view
 * model (id 1) and, through the app module, the new-channel sending use case.
 */
public final class GeoLocationRepositoryProvider implements Factory {
    public final int id;
    public final Object module;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * Meant for ids 0 and 1, which read all three providers. Any other id takes the default
     * branch, where the null module makes getClass throw.
     */
    public GeoLocationRepositoryProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int id) {
        this.id = id;
        this.module = null;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * This form fixes id 2 and leaves thirdProvider null, which the default branch never reads.
     */
    public GeoLocationRepositoryProvider(AppModule module, Provider dispatcherProvider, Provider repositoryProvider) {
        this.id = 2;
        this.module = module;
        this.firstProvider = dispatcherProvider;
        this.secondProvider = repositoryProvider;
        this.thirdProvider = null;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // The providers are called again on each get(), so the repository gets whatever
                // dispatcher, API and store they yield now. A provider of the wrong type fails
                // with ClassCastException.
                return new GeoLocationRepositoryImpl((DispatcherProvider) this.firstProvider.get(), (RestApi) this.secondProvider.get(), (PreferenceStore) this.thirdProvider.get());
            case 1:
                return new LeagueViewModel((DispatcherProvider) this.firstProvider.get(), (GetMatchCompetitions) this.secondProvider.get(), (SatelliteMatchFilter) this.thirdProvider.get());
            default:
                ((AppModule) this.module).getClass();
                return new SendNewChannels((DispatcherProvider) this.firstProvider.get(), (INewChannelRepository) this.secondProvider.get());
        }
    }
}
