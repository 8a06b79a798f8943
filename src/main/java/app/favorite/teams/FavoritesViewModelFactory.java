package app.favorite.teams;

import ads.CreateGeneralAdItem;
import app.analytics.AnalyticsLogger;
import di.AdItemProvider;
import di.GetFavoriteTeamsProvider;
import di.UseCaseProvider;
import domain.common.DispatcherProvider;
import app.favorites.usecase.DeleteFavoriteTeamsUseCase;
import app.favorites.usecase.GetFavoriteTeams;
import lists.InsertItemInList;

/**
 * Each get() builds a new FavoritesViewModel and reads every dependency from its provider at that
 * moment.
 */
public final class FavoritesViewModelFactory implements ge.c_2 {
	public FavoritesViewModelFactory(
			of.a_2 provider,
			GetFavoriteTeamsProvider provider2,
			UseCaseProvider provider3,
			UseCaseProvider provider4,
			AdItemProvider provider5,
			of.a_2 provider6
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
		// Arguments must follow the constructor order. provider3 and provider4 have the same
		// declared type, so swapping them would still compile.
		return new FavoritesViewModel(
                dispatcherProvider.get(),
                getFavoriteTeamsProvider.get(),
                deleteFavoriteTeamsProvider.get(),
                insertItemInListProvider.get(),
                createGeneralAdItemProvider.get(),
                analyticsLoggerProvider.get()
        );
	}

	public final of.a_2<DispatcherProvider> dispatcherProvider;

	public final of.a_2<GetFavoriteTeams> getFavoriteTeamsProvider;

	public final of.a_2<DeleteFavoriteTeamsUseCase> deleteFavoriteTeamsProvider;

	public final of.a_2<InsertItemInList> insertItemInListProvider;

	public final of.a_2<CreateGeneralAdItem> createGeneralAdItemProvider;

	public final of.a_2<AnalyticsLogger> analyticsLoggerProvider;
}
