package app.favorite.matches;

import com.zendefen.domain.feature.today.Match;
import core.Unit;
import details.MatchDetailsDirection;
import functions.Function1;
import navigation.FragmentNavigation;
import runtime.FunctionReference;

/**
 * Bound reference to the fragment's openMatchDetails; invoking it navigates from the receiver
 * fragment to the details of the given match.
 */
public final class MatchDetailsReference extends FunctionReference implements Function1 {
    public MatchDetailsReference(Object obj) {
        super(1, obj, FavoriteMatchesFragment.class, "openMatchDetails", "openMatchDetails(Lcom/zendefen/domain/feature/today/Match;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        Match match = (Match) obj;
        FavoriteMatchesFragment fragment = (FavoriteMatchesFragment) this.receiver;
        int i = FavoriteMatchesFragment.$stable;
        // The nav controller is looked up at call time, so the fragment must belong to a
        // navigation host when this is invoked.
        FragmentNavigation.findNavController(fragment).navigate(new MatchDetailsDirection(match));
        return Unit.INSTANCE;
    }
}
