/*
 * Bound reference to TeamMatchesFragment.handleFavoriteMatch; invoke starts the favourite update
 * as a coroutine in the fragment's view model scope.
 */
package app.teammatches;

import android.content.Context;

import com.zendefen.domain.feature.today.Match;
import com.zendefen.presentation.features.team_matches.TeamMatchesFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FavoriteMatchReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    public FavoriteMatchReference(Object obj) {
        super(2, obj, TeamMatchesFragment.class, "handleFavoriteMatch","handleFavoriteMatch(Lcom/zendefen/domain/feature/today/Match;Z)V", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Match match = (Match) p0;
        // Unboxing throws on a null flag; a null match is rejected on the next line.
        boolean isFavorite = (Boolean) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(match, "p0");
        TeamMatchesFragment tmf = (TeamMatchesFragment) this.receiver;
        MatchesViewModel viewModel = tmf.getTeamMatchesViewModel();
        // requireContext throws if the fragment is no longer attached, so a click after detach
        // fails here.
        Context context = tmf.requireContext();
        // launch returns at once; the update runs later in the view model's scope with the match,
        // flag, view model and context captured here.
        BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HandleFavoriteMatchContinuationKt.handleFavoriteMatch(match, isFavorite, viewModel, context, continuation));
        return Unit.INSTANCE;
    }
}
