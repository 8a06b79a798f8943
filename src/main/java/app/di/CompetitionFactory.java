/*
 * Builds one of three objects on each get() call, picked by the selector fixed at construction: 0
 * wraps a DispatcherProvider in a DispatcherProviderHolder, 1 wraps a MatchRepository in a
 * FavoritesUseCaseHolder, and any other value wraps a PremiumCheckUseCase in a
 * PremiumRestoreUseCase. The single provider must supply the type the chosen branch casts to, or
 * the cast throws ClassCastException.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import domain.common.DispatcherProvider;
import modules.AppModule;
import app.domain.DispatcherProviderHolder;
import app.premium.PremiumRestoreUseCase;
import app.preferences.MatchRepository;
import app.preferences.PremiumCheckUseCase;
import domain.usecase.FavoritesUseCaseHolder;

public final class CompetitionFactory implements Factory {
    /**
     * Final, so a given factory takes the same branch on every call; 2, -1 or any value outside 0
     * and 1 reaches the default branch.
     */
    public final int selector;
    public final AppModule module;
    public final Provider provider;

    public CompetitionFactory(AppModule module, Provider provider, int selector) {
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
                    return new DispatcherProviderHolder(dispatcherProvider);
                }
            case 1:
                {
                    MatchRepository matchesRepository = (MatchRepository) provider.get();
                    return new FavoritesUseCaseHolder(matchesRepository);
                }
            default:
                {
                    PremiumCheckUseCase repository = (PremiumCheckUseCase) provider.get();
                    return new PremiumRestoreUseCase(repository);
                }
        }
    }
}
