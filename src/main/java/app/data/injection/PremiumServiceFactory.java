/*
 * Dagger factory whose id picks what get() builds. Id 0 creates a PremiumUserRepository from an
 * Application and a DispatcherProvider; every other id creates a SatellitesViewModel from a
 * DispatcherProvider and a GetSatellitesUseCase.
 */
package app.data.injection;

import android.app.Application;

import app.satellites.GetSatellitesUseCase;
import app.satellites2.SatellitesViewModel;
import dagger.internal.Factory;
import domain.common.DispatcherProvider;
import javax.inject.Provider;

public final class PremiumServiceFactory implements Factory {
    public final int id;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public PremiumServiceFactory(Provider firstProvider, Provider secondProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // The providers are untyped, so each branch casts; providers that don't match the id make
        // get() throw ClassCastException.
        switch (this.id) {
            case 0:
                return new PremiumUserRepository((Application) this.firstProvider.get(), (DispatcherProvider) this.secondProvider.get());
            default:
                return new SatellitesViewModel((DispatcherProvider) this.firstProvider.get(), (GetSatellitesUseCase) this.secondProvider.get());
        }
    }
}
