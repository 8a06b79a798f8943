/*
 * Dagger factory that builds a new FavoritesViewModel on each get call, pulling one value from
 * each of six providers and passing them to the constructor in the order they are stored.
 */
package app.favorite.teams;

import javax.inject.Provider;
import dagger.internal.Factory;
import ads.CreateGeneralAdItem;
import app.analytics.AnalyticsLogger;
import app.di.ApiServiceProvider;
import app.di.TeamMatchesFactory;
import app.di.TeamsRepositoryFactory;
import domain.common.DispatcherProvider;
import app.favorites.usecase.DeleteFavoriteTeamsUseCase;
import app.favorites.usecase.GetFavoriteTeams;
import lists.InsertItemInList;

public final class FavoritesViewModelFactory implements Factory {
	/**
	 * Each argument is kept as a Provider field by position; the third and fourth share one
	 * declared type and are told apart only by their order.
	 */
	public FavoritesViewModelFactory(
			Provider provider,
			TeamMatchesFactory provider2,
			TeamsRepositoryFactory provider3,
			TeamsRepositoryFactory provider4,
			ApiServiceProvider provider5,
			Provider provider6
	) {
		dispatcherProvider = provider;
		getFavoriteTeamsProvider = provider2;
		deleteFavoriteTeamsProvider = provider3;
		insertItemInListProvider = provider4;
		createGeneralAdItemProvider = provider5;
		analyticsLoggerProvider = provider6;
	}

	@Override
	public final Object get() {
		// Every provider is queried on each call, so any scoping of a dependency is left to its
		// provider, and no view model is cached here.
		return new FavoritesViewModel(
                dispatcherProvider.get(),
                getFavoriteTeamsProvider.get(),
                deleteFavoriteTeamsProvider.get(),
                insertItemInListProvider.get(),
                createGeneralAdItemProvider.get(),
                analyticsLoggerProvider.get()
        );
	}

	public final Provider<DispatcherProvider> dispatcherProvider;

	public final Provider<GetFavoriteTeams> getFavoriteTeamsProvider;

	public final Provider<DeleteFavoriteTeamsUseCase> deleteFavoriteTeamsProvider;

	public final Provider<InsertItemInList> insertItemInListProvider;

	public final Provider<CreateGeneralAdItem> createGeneralAdItemProvider;

	public final Provider<AnalyticsLogger> analyticsLoggerProvider;
}
