/*
 * Wraps one dependency from the provider in a new object on each get() call, chosen by selector.
 * Selector 0 gives CompetitionRepositoryHolder over a CompetitionRepository, 1 gives
 * CompetitionUseCaseHolder over a MatchRepository, 2 gives PremiumStatusUseCase over a
 * PremiumCheckUseCase, and any other value gives MatchAdItemCreator over a DispatcherProvider.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import domain.common.DispatcherProvider;
import zensatro.domain.CompetitionRepositoryHolder;
import app.admanager.MatchAdItemCreator;
import app.premium.PremiumStatusUseCase;
import app.preferences.CompetitionRepository;
import app.preferences.MatchRepository;
import app.preferences.PremiumCheckUseCase;
import domain.usecase.CompetitionUseCaseHolder;

public final class RepositoryFactory implements Factory {
    public final int selector;
    public final Object holder;
    public final Provider provider;

    public RepositoryFactory(Object holder, Provider provider, int selector) {
        this.selector = selector;
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        Provider provider = this.provider;
        // A provider whose value does not match the chosen branch's cast, say a MatchRepository
        // with selector 0, makes get() throw ClassCastException.
        switch (selector) {
            case 0:
                {
                    CompetitionRepository competitionRepository = (CompetitionRepository) provider.get();
                    return new CompetitionRepositoryHolder(competitionRepository);
                }
            case 1:
                {
                    MatchRepository matchesRepository = (MatchRepository) provider.get();
                    return new CompetitionUseCaseHolder(matchesRepository);
                }
            case 2:
                {
                    PremiumCheckUseCase repository = (PremiumCheckUseCase) provider.get();
                    // The same PremiumCheckUseCase type feeds PremiumRestoreUseCase in
                    // CompetitionFactory and PremiumPurchaseUseCase in TeamsRepositoryFactory.
                    return new PremiumStatusUseCase(repository);
                }
            default:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    // Selector 3 and every value outside 0 to 2 arrive here.
                    return new MatchAdItemCreator(dispatcherProvider);
                }
        }
    }
}
