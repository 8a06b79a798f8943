/*
 * A bound function reference to the fragment's openMatchDetails. Invoking it with a Match
 * navigates through the fragment's nav controller, using a GoToMatchDetailsAction built from that
 * match.
 */
package app.favorite.matches;

import com.zendefen.domain.feature.today.Match;
import kotlin.Unit;
import app.teammatches.GoToMatchDetailsAction;
import kotlin.jvm.functions.Function1;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.FunctionReference;

public final class MatchDetailsReference extends FunctionReference implements Function1 {
    public MatchDetailsReference(Object obj) {
        super(1, obj, FavoriteMatchesFragment.class, "openMatchDetails", "openMatchDetails(Lcom/zendefen/domain/feature/today/Match;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Match match = (Match) obj;
        FavoriteMatchesFragment fragment = (FavoriteMatchesFragment) this.receiver;
        // findNavController throws if the fragment is not hosted within a navigation host.
        NavHostFragment.findNavController(fragment).navigate(new GoToMatchDetailsAction(match));
        return Unit.INSTANCE;
    }
}
