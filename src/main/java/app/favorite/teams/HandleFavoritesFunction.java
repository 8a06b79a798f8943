/*
 * Function1 reference named handleFavorites on FavoriteTeamsFragment: invoking it with a ListItem
 * launches a coroutine in the fragment's view model that runs handleFavorites for that item, and
 * returns Unit without waiting for it.
 */
package app.favorite.teams;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.listitem.ListItem;

public final class HandleFavoritesFunction extends FunctionReferenceImpl implements Function1 {
	public HandleFavoritesFunction(Object receiver) {
		super(1, receiver, FavoriteTeamsFragment.class, "handleFavorites", "handleFavorites(Lcom/zendefen/domain/feature/sticky_header/ListItem;)V", 0);
	}

	@Override
	public final Object invoke(Object obj) {
		ListItem listItem = (ListItem) obj;
		Intrinsics.checkNotNullParameter(listItem, "p0");
		FavoriteTeamsFragment favoriteTeamsFragment = (FavoriteTeamsFragment) this.receiver;
		FavoritesViewModel favoriteTeamsViewModel = favoriteTeamsFragment.getFavoriteTeamsViewModel();
		// The view model serves as the coroutine scope, so the work is tied to that scope;
		// CoroutineStart.DEFAULT schedules it instead of running it inline.
		BuildersKt.launch(favoriteTeamsViewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HandleFavoritesCoroutineKt.handleFavorites(favoriteTeamsViewModel, listItem, continuation));
		return Unit.INSTANCE;
	}
}
