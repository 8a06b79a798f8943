/*
 * Dagger factory that builds ZensaTroViewModel instances. Each get() pulls one value from every
 * provider in field order and passes them straight to the view model constructor. Any scoping or
 * reuse of those values is decided by the providers themselves, not here.
 */
package zensatro.presentation;

import ads.CreateGeneralAdItem;
import app.di.ApiServiceProvider;
import app.di.RepositoryFactory;
import app.di.TeamsRepositoryFactory;
import app.di.TournamentMatchesFactory;
import app.notifications.FavoriteMatchHandler;
import dagger.internal.Factory;
import domain.common.DispatcherProvider;
import factories.ProviderFactory;
import zensatro.domain.CompetitionRepositoryHolder;
import zensatro.domain.GetZensaTro;
import lists.InsertItemInList;

import javax.inject.Provider;

/**
 * Factory whose every get() builds a new ZensaTroViewModel from six providers.
 */
public final class ZensaTroViewModelProvider implements Factory<ZensaTroViewModel> {

    /**
     * Go by each field's generic type, not its name, to know what it supplies; this one supplies
     * the DispatcherProvider.
     */
    public final Provider<DispatcherProvider> analyticsViewModelProvider;
    public final Provider<GetZensaTro> getZensaTroProvider;
    public final Provider<CompetitionRepositoryHolder> competitionRepositoryHolderProvider;
    public final Provider<FavoriteMatchHandler> notificationsProvider;
    public final Provider<InsertItemInList> sportsProvider;
    public final Provider<CreateGeneralAdItem> repositoryProvider;

    /**
     * Five parameters are concrete factory classes, which must therefore implement Provider for
     * the matching field type. The first is a raw Provider, so a wrong element type there only
     * shows up as a ClassCastException in get().
     */
    public ZensaTroViewModelProvider(Provider analyticsViewModelProvider, TournamentMatchesFactory getZensaTroProvider, RepositoryFactory competitionRepositoryHolderProvider, ProviderFactory notificationsProvider, TeamsRepositoryFactory sportsProvider, ApiServiceProvider repositoryProvider) {
        this.analyticsViewModelProvider = analyticsViewModelProvider;
        this.getZensaTroProvider = getZensaTroProvider;
        this.competitionRepositoryHolderProvider = competitionRepositoryHolderProvider;
        this.notificationsProvider = notificationsProvider;
        this.sportsProvider = sportsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ZensaTroViewModel get() {
        // Providers are called in this fixed order on every get(). If one throws, construction
        // stops before the later providers are called.
        Object obj = this.analyticsViewModelProvider.get();
        Object obj2 = this.getZensaTroProvider.get();
        Object obj3 = this.competitionRepositoryHolderProvider.get();
        Object obj4 = this.notificationsProvider.get();
        Object obj5 = this.sportsProvider.get();
        Object obj6 = this.repositoryProvider.get();
        // Argument order must match the constructor: DispatcherProvider, GetZensaTro,
        // CompetitionRepositoryHolder, FavoriteMatchHandler, InsertItemInList,
        // CreateGeneralAdItem.
        return new ZensaTroViewModel((DispatcherProvider) obj, (GetZensaTro) obj2, (CompetitionRepositoryHolder) obj3, (FavoriteMatchHandler) obj4, (InsertItemInList) obj5, (CreateGeneralAdItem) obj6);
    }

}
