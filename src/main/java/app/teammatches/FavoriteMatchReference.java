package app.teammatches;

import android.content.Context;

import com.zendefen.domain.feature.today.Match;
import com.zendefen.presentation.features.team_matches.TeamMatchesFragment;

import app.coroutines.CoroutineHelpersKt;
import pf.Unit;
import zf.Function2;

/**
 * Bound reference to TeamMatchesFragment.handleFavoriteMatch. It takes the match and the requested
 * favourite state.
 */
public final class FavoriteMatchReference extends ag.i_2 implements Function2 {
    public FavoriteMatchReference(Object obj) {
        super(2, obj, TeamMatchesFragment.class, "handleFavoriteMatch","handleFavoriteMatch(Lcom/zendefen/domain/feature/today/Match;Z)V");
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Match match = (Match) p0;
        boolean isFavorite = (Boolean) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(match, "p0");
        TeamMatchesFragment tmf = (TeamMatchesFragment) this.v;
        int order = TeamMatchesFragment.DEFAULT_CODE;
        MatchesViewModel viewModel = tmf.getTeamMatchesViewModel();
        Context context = tmf.c0();
        // The change is launched as a coroutine on the view model, so invoke returns before it
        // finishes. The context is taken from the fragment at click time.
        CoroutineHelpersKt.launch(viewModel,new HandleFavoriteMatchContinuation(viewModel,match,isFavorite,context,null));
        return Unit.a;
    }
}
