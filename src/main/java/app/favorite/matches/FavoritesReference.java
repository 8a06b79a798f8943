package app.favorite.matches;

import android.content.Context;

import core.Unit;
import functions.Function1;
import helpers.CoroutineHelpersKt;
import runtime.FunctionReference;
import app.listitem.ListItem;

/**
 * Bound reference to handleFavorites; it launches the favorite handling for a list item as a
 * coroutine on the fragment's view model.
 */
public final class FavoritesReference extends FunctionReference implements Function1 {
    public FavoritesReference(Object obj) {
        super(1, obj, FavoriteMatchesFragment.class, "handleFavorites", "handleFavorites(Lcom/zendefen/domain/feature/sticky_header/ListItem;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        ListItem listItem = (ListItem) obj;
        FavoriteMatchesFragment fragment = (FavoriteMatchesFragment) this.receiver;
        int i = FavoriteMatchesFragment.$stable;
        FavoriteMatchesViewModel viewModel = fragment.getViewModel();
        // The context is read when invoked, so the fragment must still be attached; requireContext
        // throws otherwise.
        Context context = fragment.requireContext();
        CoroutineHelpersKt.launch(viewModel, new HandleFavoritesCoroutine(viewModel, listItem, context, null));
        return Unit.INSTANCE;
    }
}
