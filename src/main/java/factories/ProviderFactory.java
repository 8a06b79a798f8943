/*
 * A Dagger factory whose get() builds one of two objects, chosen by the constructor that made it.
 * It builds either a FavoriteMatchHandler from a DispatcherProvider, or an InternetViewModel from
 * a DispatcherProvider and an InternetCheck. Each call to get() builds a new object and pulls
 * fresh values from the providers.
 */
package factories;

import kotlin.jvm.internal.Intrinsics;

import app.di.MatchesServiceFactory;
import app.notifications.FavoriteMatchHandler;
import app.favorites.InternetViewModel;

import domain.common.DispatcherProvider;
import domain.common.InternetCheck;

import dagger.internal.Factory;

import modules.UiModule;

import javax.inject.Provider;

public final class ProviderFactory implements Factory {
    // Selects which object get() builds: 0 for the module binding, 1 for the view model.
    public final int factoryKind;
    public final Object dependency;
    public final Provider provider;

    public ProviderFactory(UiModule dependency, Provider provider) {
        this.factoryKind = 0;
        this.dependency = dependency;
        this.provider = provider;
    }

    public ProviderFactory(Provider provider, MatchesServiceFactory dependency) {
        this.factoryKind = 1;
        this.provider = provider;
        this.dependency = dependency;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int kind = this.factoryKind;
        Provider provider = this.provider;
        Object dependency = this.dependency;
        switch (kind) {
            case 0:
                // In this branch dependency must be the UiModule from the first
                // constructor. getClass() throws at once if it is null.
                UiModule applicationModule = (UiModule) dependency;
                DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                applicationModule.getClass();
                Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
                return new FavoriteMatchHandler(dispatcherProvider);
            default:
                // Here dependency is the MatchesServiceFactory from the second constructor, used
                // as a Provider whose result must be an InternetCheck; any other value fails with
                // ClassCastException.
                return new InternetViewModel((DispatcherProvider) provider.get(), (InternetCheck) ((Provider) dependency).get());
        }
    }
}
