package app.favorite.teams;

import coroutines.CoroutineHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.listitem.ListItem;

public final class HandleFavoritesFunction extends ag.i_2 implements Function1 {
	public HandleFavoritesFunction(Object receiver) {
		super(1, receiver, FavoriteTeamsFragment.class, "handleFavorites", "handleFavorites(Lcom/zendefen/domain/feature/sticky_header/ListItem;)V");
	}

	@Override
	public final Object invoke(Object obj) {
		ListItem listItem = (ListItem) obj;
		Intrinsics.checkNotNullParameter(listItem, "p0");
		FavoriteTeamsFragment favoriteTeamsFragment = (FavoriteTeamsFragment) this.v;
		int i = FavoriteTeamsFragment.INITIAL_INDEX;
		FavoritesViewModel favoriteTeamsViewModel = favoriteTeamsFragment.getFavoriteTeamsViewModel();
		CoroutineHelpersKt.launch(favoriteTeamsViewModel, new HandleFavoritesCoroutine(favoriteTeamsViewModel, listItem, null));
		return Unit.INSTANCE;
	}
}
