/*
 * Builds one of four objects on each get() call, with the constructor deciding which selectors are
 * reachable. The module constructor takes selectors 0 to 2, which build AddFavoriteMatchUseCase,
 * GetFavoriteTeamIds or InternetCheck from the one provider. The two-Provider constructor pins
 * selector 3, whose default branch joins a DispatcherProvider from provider with a
 * DispatcherHolder from the holder Provider into a DayListViewModel.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import app.calendardate.DispatcherHolder;
import domain.common.DispatcherProvider;
import domain.common.InternetCheck;
import app.favorites.usecase.GetFavoriteTeamIds;
import modules.AppModule;
import app.preferences.LocalTeamsRepository;
import app.preferences.MatchRepository;
import features.today.DayListViewModel;
import domain.usecase.AddFavoriteMatchUseCase;

public final class MatchesServiceFactory implements Factory {
    public final int selector;
    /**
     * Holds the AppModule for selectors 0 to 2 and a Provider of DispatcherHolder for selector 3;
     * only the default branch reads it.
     */
    public final Object holder;
    public final Provider provider;

    /**
     * Use selectors 0 to 2 here. A value of 3 or more reaches default and casts the module holder
     * to javax.inject.Provider.
     */
    public MatchesServiceFactory(AppModule module, Provider provider, int selector) {
        this.selector = selector;
        holder = module;
        this.provider = provider;
    }

    public MatchesServiceFactory(Provider provider, Provider holder) {
        selector = 3;
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        Provider provider = this.provider;
        Object holder = this.holder;
        // Every branch builds its result with new, so two get() calls on the same factory return
        // distinct objects.
        switch (selector) {
            case 0:
                {
                    MatchRepository matchesRepository = (MatchRepository) provider.get();
                    return new AddFavoriteMatchUseCase(matchesRepository);
                }
            case 1:
                {
                    LocalTeamsRepository localTeamsRepository = (LocalTeamsRepository) provider.get();
                    return new GetFavoriteTeamIds(localTeamsRepository);
                }
            case 2:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    return new InternetCheck(dispatcherProvider);
                }
            default:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    // The provider is queried before the holder. The DispatcherHolder comes from
                    // app.calendardate, the type DispatcherFactory builds for its selector 0.
                    DispatcherHolder dispatcherHolder = (DispatcherHolder) ((Provider) holder).get();
                    return new DayListViewModel(dispatcherProvider, dispatcherHolder);
                }
        }
    }
}
