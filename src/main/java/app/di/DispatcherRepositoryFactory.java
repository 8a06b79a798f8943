/*
 * Either wraps the provider's DispatcherProvider in a detail.DispatcherHolder for selector 0, or
 * returns the provider's PremiumCheckUseCase as it is for every other selector.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import domain.common.DispatcherProvider;
import detail.DispatcherHolder;
import modules.AppModule;
import app.preferences.PremiumCheckUseCase;

public final class DispatcherRepositoryFactory implements Factory {
    public final int selector;
    public final AppModule module;
    public final Provider provider;

    public DispatcherRepositoryFactory(AppModule module, Provider provider, int selector) {
        this.selector = selector;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        Provider provider = this.provider;
        switch (selector) {
            case 0:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    return new DispatcherHolder(dispatcherProvider);
                }
            // Every selector other than 0, including negative values, hands on the premium
            // repository (PremiumCheckUseCase) from provider.
            default:
                {
                    PremiumCheckUseCase repository = (PremiumCheckUseCase) provider.get();
                    // No wrapper is built in this branch, so repeated get() calls yield whatever
                    // instances the provider itself hands out; the cast only checks the type.
                    return repository;
                }
        }
    }
}
