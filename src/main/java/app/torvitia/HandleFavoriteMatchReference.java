/*
 * Kotlin function reference bound to a TorviTiaFragment and passed to MatchListAdapter as its
 * favorite-click callback. invoke unpacks the Match and the requested favorite flag. It then
 * launches a coroutine in the fragment's TorviTiaViewModel, which runs HandleFavoriteMatchLambda
 * with the view model, the match, the flag and the fragment's context.
 */
package app.torvitia;

import android.content.Context;

import com.zendefen.domain.feature.today.Match;
import com.zendefen.presentation.features.favorite.competition.competition_matches.TorviTiaFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class HandleFavoriteMatchReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    public HandleFavoriteMatchReference(Object obj) {
        // Arity 2, and the name and signature strings that describe handleFavoriteMatch(Match,
        // boolean) on the receiver class.
        super(2, obj, TorviTiaFragment.class, "handleFavoriteMatch", "handleFavoriteMatch(Lcom/zendefen/domain/feature/today/Match;Z)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Match match = (Match) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(match, "p0");
        TorviTiaFragment torviTiaFragment = (TorviTiaFragment) this.receiver;
        TorviTiaViewModel viewModel = torviTiaFragment.getViewModel();
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click after detach fails here before any coroutine starts.
        Context requireContext = torviTiaFragment.requireContext();
        // launch returns at once; the favorite change runs later in the view model's scope,
        // started with the default mode.
        kotlinx.coroutines.BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new HandleFavoriteMatchLambda(viewModel, match, booleanValue, requireContext).invoke(continuation));
        return Unit.INSTANCE;
    }
}
