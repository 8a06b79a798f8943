package app.favorite.matches;

import dagger.internal.Factory;
import domain.common.DispatcherProvider;
import ads.CreateGeneralAdItem;
import app.domain.DispatcherProviderHolder;
import javax.inject.Provider;
import lists.InsertItemInList;
import app.notifications.FavoriteMatchHandler;
import app.satellites.SatelliteMatchFilter;
import domain.usecase.RemoveFavoriteMatchUseCase;
import domain.usecase.CompetitionUseCaseHolder;

/**
 * Builds a new FavoriteMatchesViewModel on every get(), taking each dependency fresh from its
 * provider.
 */
public final class FavoriteMatchesViewModelFactory implements Factory {
    public final Provider<CreateGeneralAdItem> dependencyFactoryProvider;
    public final Provider<InsertItemInList> insertItemInListProvider;
    public final Provider<RemoveFavoriteMatchUseCase> preferencesProvider;
    public final Provider<DispatcherProvider> settingsProvider;
    public final Provider<CompetitionUseCaseHolder> sportsProvider;
    public final Provider<DispatcherProviderHolder> clockProvider;
    public final Provider<FavoriteMatchHandler> analyticsProvider;
    public final Provider<SatelliteMatchFilter> billingProvider;

    /**
     * Field names do not match their types; constructor position, not the name, decides which
     * provider feeds which view model argument.
     */
    public FavoriteMatchesViewModelFactory(Provider<DispatcherProvider> provider, Provider<CompetitionUseCaseHolder> provider2, Provider<RemoveFavoriteMatchUseCase> provider3, Provider<DispatcherProviderHolder> provider4, Provider<FavoriteMatchHandler> provider5, Provider<SatelliteMatchFilter> provider6, Provider<InsertItemInList> provider7, Provider<CreateGeneralAdItem> provider8) {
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
        // Argument order must match the view model constructor: dispatcher provider, competition
        // holder, remove-favorite use case, dispatcher holder, match handler, satellite filter, list
        // inserter, dependency factory.
        return new FavoriteMatchesViewModel(this.settingsProvider.get(), this.sportsProvider.get(), this.preferencesProvider.get(), this.clockProvider.get(), this.analyticsProvider.get(), this.billingProvider.get(), this.insertItemInListProvider.get(), this.dependencyFactoryProvider.get());
    }
}
