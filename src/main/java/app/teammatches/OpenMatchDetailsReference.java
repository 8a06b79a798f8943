/*
 * Bound reference to TeamMatchesFragment.openMatchDetails that navigates from the fragment to the
 * details of the clicked match.
 */
package app.teammatches;

import com.zendefen.domain.feature.today.Match;
import com.zendefen.presentation.features.team_matches.TeamMatchesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenMatchDetailsReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public OpenMatchDetailsReference(Object obj) {
        super(1, obj, TeamMatchesFragment.class, "openMatchDetails", "openMatchDetails(Lcom/zendefen/domain/feature/today/Match;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        Match match = (Match) p0;
        // A null match throws here, before any navigation.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(match, "p0");
        TeamMatchesFragment tmf = ((TeamMatchesFragment)this.receiver);
        // findNavController throws if the fragment has no NavController; the match travels in
        // GoToMatchDetailsAction to the destination.
        androidx.navigation.fragment.NavHostFragment.findNavController(tmf).navigate(new GoToMatchDetailsAction(match));
        return Unit.INSTANCE;
    }
}
