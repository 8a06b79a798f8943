package app.di;

import domain.common.DispatcherProvider;
import detail.DetailDispatcherHolder;
import featuremodule.FeatureModule;
import premium.PremiumCheckUseCase;
import repository.PremiumRepository;

/**
 * Builds one of two objects from selector, each from the single provider.
 */
public final class DispatcherRepositoryFactory implements ge.c_2 {
    public final int selector;
    public final FeatureModule module;
    public final of.a_2 provider;

    public DispatcherRepositoryFactory(FeatureModule module, of.a_2 provider, int selector) {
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
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    return new DetailDispatcherHolder(dispatcherProvider);
                }
            // Every selector other than 0, including negative values, builds a PremiumCheckUseCase
            // and expects a PremiumRepository from provider.
            default:
                {
                    PremiumRepository repository = (PremiumRepository) provider.get();
                    return new PremiumCheckUseCase(repository);
                }
        }
    }
}
