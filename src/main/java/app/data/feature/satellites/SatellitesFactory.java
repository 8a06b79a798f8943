/*
 * Builds a new object on each get() call, chosen by id, from whatever its providers yield at that
 * moment. Ids 0 and 1 give a satellites repository or a vote view model, each built from two
 * providers, and any other id gives a geo-data preference built from a preference store.
 */
package app.data.feature.satellites;

import app.data.injection.RestApi;
import app.preferences.GeoDataPreference;
import app.preferences.PreferenceStore;
import app.voting.UserVoting;
import app.voting2.VotingViewModel;

import dagger.internal.Factory;

import data.feature.satellites.SatellitesDataRepositoryImpl;

import domain.common.DispatcherProvider;

import javax.inject.Provider;

import modules.PreferencesModule;

/**
 * One factory class serving three bindings: the country preference (from the preferences module),
 * the remote satellites repository (id 0) and the vote view model (id 1).
 */
public final class SatellitesFactory implements Factory {
    public final int id;
    public final Object module;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * The module form always sets id 2, so get() takes the default branch, and secondProvider
     * stays null because that branch never reads it.
     */
    public SatellitesFactory(PreferencesModule module, Provider preferenceStoreProvider) {
        this.id = 2;
        this.module = module;
        this.firstProvider = preferenceStoreProvider;
        this.secondProvider = null;
    }

    /**
     * Ids 0 and 1 read both providers. Any other id lands in the default branch, where the null
     * module makes getClass throw, so that branch needs the module constructor.
     */
    public SatellitesFactory(Provider firstProvider, Provider secondProvider, int id) {
        this.id = id;
        this.module = null;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new SatellitesDataRepositoryImpl((DispatcherProvider) this.firstProvider.get(), (RestApi) this.secondProvider.get());
            case 1:
                return new VotingViewModel((DispatcherProvider) this.firstProvider.get(), (UserVoting) this.secondProvider.get());
            default:
                ((PreferencesModule) this.module).getClass();
                return new GeoDataPreference((PreferenceStore) this.firstProvider.get());
        }
    }
}
