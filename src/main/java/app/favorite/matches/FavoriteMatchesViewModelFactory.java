/*
 * A dependency-injection factory that creates a FavoriteMatchesViewModel from eight providers. The
 * constructor stores the providers, and get() asks each one for its value at call time, so every
 * get() yields a new view model.
 */
package app.favorite.matches;

import dagger.internal.Factory;
import domain.common.DispatcherProvider;
import app.admanager.MatchAdItemCreator;
import app.domain.DispatcherProviderHolder;
import javax.inject.Provider;
import lists.InsertItemInList;
import app.notifications.FavoriteMatchHandler;
import app.satellites.SatelliteMatchFilter;
import domain.usecase.AddFavoriteMatchUseCase;
import domain.usecase.CompetitionUseCaseHolder;

public final class FavoriteMatchesViewModelFactory implements Factory {
    public final Provider<MatchAdItemCreator> dependencyFactoryProvider;
    public final Provider<InsertItemInList> insertItemInListProvider;
    public final Provider<AddFavoriteMatchUseCase> preferencesProvider;
    public final Provider<DispatcherProvider> settingsProvider;
    public final Provider<CompetitionUseCaseHolder> sportsProvider;
    public final Provider<DispatcherProviderHolder> clockProvider;
    public final Provider<FavoriteMatchHandler> analyticsProvider;
    public final Provider<SatelliteMatchFilter> billingProvider;

    /**
     * The field names do not follow the provider types: provider (DispatcherProvider) is kept as
     * settingsProvider and provider3 (AddFavoriteMatchUseCase) as preferencesProvider, for
     * example. What counts is the order in which get() passes the values.
     */
    public FavoriteMatchesViewModelFactory(Provider<DispatcherProvider> provider, Provider<CompetitionUseCaseHolder> provider2, Provider<AddFavoriteMatchUseCase> provider3, Provider<DispatcherProviderHolder> provider4, Provider<FavoriteMatchHandler> provider5, Provider<SatelliteMatchFilter> provider6, Provider<InsertItemInList> provider7, Provider<MatchAdItemCreator> provider8) {
        this.settingsProvider = provider;
        this.sportsProvider = provider2;
        this.preferencesProvider = provider3;
        this.clockProvider = provider4;
        this.analyticsProvider = provider5;
        this.billingProvider = provider6;
        this.insertItemInListProvider = provider7;
        this.dependencyFactoryProvider = provider8;
    }

    @Override
    public final Object get() {
        // The arguments follow this constructor's parameter order, provider through provider8,
        // with each provider read once per call.
        return new FavoriteMatchesViewModel(this.settingsProvider.get(), this.sportsProvider.get(), this.preferencesProvider.get(), this.clockProvider.get(), this.analyticsProvider.get(), this.billingProvider.get(), this.insertItemInListProvider.get(), this.dependencyFactoryProvider.get());
    }
}
