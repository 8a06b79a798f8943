/*
 * Adapts the fragment's favorite handling to a one-argument Kotlin function, so a list item can be
 * passed wherever a Function1 is expected. Each call starts the work and returns Unit without
 * waiting for it to finish.
 */
package zensatro.presentation;

import android.content.Context;

import app.listitem.ListItem;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

/**
 * Function reference to the fragment's handleFavorites for one ListItem. The receiver must be a
 * ZensaTroFragment.
 */
public final class HandleFavoritesFunction extends FunctionReference implements Function1 {
    public HandleFavoritesFunction(Object obj) {
        super(1, obj, ZensaTroFragment.class, "handleFavorites", "handleFavorites(Lcom/zendefen/domain/feature/sticky_header/ListItem;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ListItem listItem = (ListItem) obj;
        ZensaTroFragment zensaTroFragment = (ZensaTroFragment) this.receiver;
        ZensaTroViewModel viewModel = zensaTroFragment.getZensaTroViewModel();
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must be invoked while it is attached. The context is captured here and used later by the
        // coroutine.
        Context context = zensaTroFragment.requireContext();
        // The view model is passed as the CoroutineScope for launch, so cancelling that scope also
        // cancels this job; no extra context elements are added.
        BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HandleFavoritesCoroutineKt.handleFavorites(viewModel, listItem, context, continuation));
        return Unit.INSTANCE;
    }
}
