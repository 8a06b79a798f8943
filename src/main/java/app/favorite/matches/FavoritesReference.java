/*
 * A bound function reference to the fragment's handleFavorites, used as a one-argument callback.
 * Invoking it does not do the work directly. It launches a coroutine in the fragment's view model,
 * and that coroutine calls handleFavorites with the item and the fragment's context.
 */
package app.favorite.matches;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.listitem.ListItem;

public final class FavoritesReference extends FunctionReference implements Function1 {
    public FavoritesReference(Object obj) {
        super(1, obj, FavoriteMatchesFragment.class, "handleFavorites", "handleFavorites(Lcom/zendefen/domain/feature/sticky_header/ListItem;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ListItem listItem = (ListItem) obj;
        FavoriteMatchesFragment fragment = (FavoriteMatchesFragment) this.receiver;
        FavoriteMatchesViewModel viewModel = fragment.getViewModel();
        // requireContext throws if the fragment is not attached, so this must be invoked only
        // while the fragment is attached. The context is read here, before the launch, and invoke
        // returns Unit before the coroutine finishes.
        Context context = fragment.requireContext();
        BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HandleFavoritesCoroutineKt.handleFavorites(viewModel, listItem, context, continuation));
        return Unit.INSTANCE;
    }
}
