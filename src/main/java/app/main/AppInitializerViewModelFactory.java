/*
 * Builds an AppInitializerViewModel from five injected providers as a Dagger Factory. The
 * constructor only stores the providers. Each get() call asks every provider for a value and
 * passes the values to a new view model, so each call returns a fresh instance.
 */
package app.main;

import app.admanager.CheckPremiumUserUseCase;
import app.geo.location.FetchUserGeoLocationData;
import app.geo.location.ShouldFetchGeoLocationData;
import app.privera.GetPriveRa;

import domain.common.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInitializerViewModelFactory implements Factory {
    public final Provider<GetPriveRa> analyticsProvider;
    public final Provider<DispatcherProvider> dispatcherProvider;
    public final Provider<FetchUserGeoLocationData> preferencesProvider;
    public final Provider<ShouldFetchGeoLocationData> resourceManagerProvider;
    public final Provider<CheckPremiumUserUseCase> subscriptionProvider;

    /**
     * The constructor order is dispatchers, geo-location check, premium check, geo-location fetch,
     * GetPriveRa. get() reorders these for the view model, so a new dependency must be wired into
     * both lists.
     */
    public AppInitializerViewModelFactory(Provider<DispatcherProvider> provider, Provider<ShouldFetchGeoLocationData> provider2, Provider<CheckPremiumUserUseCase> provider3, Provider<FetchUserGeoLocationData> provider4, Provider<GetPriveRa> provider5) {
        this.dispatcherProvider = provider;
        this.resourceManagerProvider = provider2;
        this.subscriptionProvider = provider3;
        this.preferencesProvider = provider4;
        this.analyticsProvider = provider5;
    }

    @Override
    public final Object get() {
        // The first three values go into locals. The other two are fetched inline while the
        // constructor arguments are evaluated.
        DispatcherProvider dispatcherProvider = this.dispatcherProvider.get();
        ShouldFetchGeoLocationData shouldFetchGeoLocationData = this.resourceManagerProvider.get();
        CheckPremiumUserUseCase checkPremiumUserUseCase = this.subscriptionProvider.get();
        // Argument order must match the view model constructor: dispatchers, sport ranks,
        // geo-location fetch, geo-location check, premium check.
        return new AppInitializerViewModel(dispatcherProvider, this.analyticsProvider.get(), this.preferencesProvider.get(), shouldFetchGeoLocationData, checkPremiumUserUseCase);
    }
}
