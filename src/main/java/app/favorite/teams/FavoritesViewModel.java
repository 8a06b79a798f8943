/*
 * Holds the favorite-teams screen's use cases and exposes its list of items as lazily created
 * MutableLiveData. The constructor rejects null dependencies, keeps the get and delete use cases
 * and sets up the lazy items holder; getItems creates the LiveData on its first call and returns
 * that same instance afterwards, since a Kotlin Lazy computes its value once.
 */
package app.favorite.teams;

import androidx.lifecycle.MutableLiveData;

import ads.CreateGeneralAdItem;
import app.analytics.AnalyticsLogger;
import app.favorites.BaseViewModel;
import domain.common.DispatcherProvider;
import app.favorites.usecase.DeleteFavoriteTeamsUseCase;
import app.favorites.usecase.GetFavoriteTeams;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lists.InsertItemInList;
import app.listitem.ListItem;

import java.util.List;

public final class FavoritesViewModel extends BaseViewModel {
	public FavoritesViewModel(DispatcherProvider dispatcherProvider, GetFavoriteTeams getFavoriteTeams,
	                          DeleteFavoriteTeamsUseCase deleteFavoriteTeamsUseCase, InsertItemInList insertItemInList,
	                          CreateGeneralAdItem createGeneralAdItem, AnalyticsLogger analyticsLogger) {
		super(dispatcherProvider);
		// These checks run after super, so the base class receives dispatcherProvider before it is
		// checked for null.
		Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
		Intrinsics.checkNotNullParameter(getFavoriteTeams, "getFavoriteTeams");
		Intrinsics.checkNotNullParameter(deleteFavoriteTeamsUseCase, "deleteFavoriteTeams");
		Intrinsics.checkNotNullParameter(insertItemInList, "insertItemInList");
		Intrinsics.checkNotNullParameter(createGeneralAdItem, "createGeneralAdItem");
		Intrinsics.checkNotNullParameter(analyticsLogger, "analyticsLogger");
		this.getFavoriteTeams = getFavoriteTeams;
		this.deleteFavoriteTeams = deleteFavoriteTeamsUseCase;
		// The items field is built here from the shared factory. getItems reads it back through
		// items.getValue().
		this.items = kotlin.LazyKt.lazy(FavoritesViewModel.ItemsLiveDataFactory.instance);
	}

	/**
	 * This factory holds no state, so one shared instance is enough; each invoke returns a new
	 * MutableLiveData.
	 */
	public static final class ItemsLiveDataFactory extends Lambda implements Function0 {
		/**
		 * One instance serves as the lazy initializer for every view model.
		 */
		public static final ItemsLiveDataFactory instance = new ItemsLiveDataFactory();

		public ItemsLiveDataFactory() {
			super(0);
		}

		@Override
		public final Object invoke() {
			return new MutableLiveData<>();
		}
	}

	public final GetFavoriteTeams getFavoriteTeams;

	public final DeleteFavoriteTeamsUseCase deleteFavoriteTeams;

	/**
	 * The lazy value comes from ItemsLiveDataFactory as a MutableLiveData with no value set, so
	 * observers see no list until one is posted.
	 */
	public final MutableLiveData<List<ListItem>> getItems() {
		return (MutableLiveData) items.getValue();
	}

	/**
	 * Kotlin's default lazy is synchronized, so concurrent first reads still create a single
	 * LiveData.
	 */
	public final kotlin.Lazy items;
}
