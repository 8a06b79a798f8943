/*
 * Produces one of three objects on each get() call, each from a single provider value. Selector 0
 * wraps a DispatcherProvider in CheckedDispatcherHolder, 1 hands a DispatcherProvider to
 * MatchListItemFilteringUseCase, and other values wrap a LocalTeamsRepository in
 * AddFavoriteTeamUseCase.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import app.calendardate.CheckedDispatcherHolder;
import com.zendefen.domain.feature.today.MatchListItemFilteringUseCase;
import domain.common.DispatcherProvider;
import app.favorites.usecase.AddFavoriteTeamUseCase;
import modules.AppModule;
import app.preferences.LocalTeamsRepository;

public final class MatchFilteringFactory implements Factory {
    public final int selector;
    public final AppModule module;
    public final Provider provider;

    public MatchFilteringFactory(AppModule module, Provider provider, int selector) {
        this.selector = selector;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        Provider provider = this.provider;
        // Cases 0 and 1 read the same type from the provider, so swapping the selector between
        // them builds the other object without any cast error.
        switch (selector) {
            case 0:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    return new CheckedDispatcherHolder(dispatcherProvider);
                }
            case 1:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    return new MatchListItemFilteringUseCase(dispatcherProvider);
                }
            default:
                {
                    // Reached by 2 or any value outside 0 and 1, such as 9; only this branch needs
                    // a LocalTeamsRepository.
                    LocalTeamsRepository localTeamsRepository = (LocalTeamsRepository) provider.get();
                    return new AddFavoriteTeamUseCase(localTeamsRepository);
                }
        }
    }
}
