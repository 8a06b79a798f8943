/*
 * Function reference bound to a TorviTiaFragment; MatchListAdapter calls it when a match row is
 * clicked. invoke casts its argument to Match, rejects null, and navigates with the fragment's
 * NavController using a GoToMatchDetailsFragment direction built from that match.
 */
package app.torvitia;

import com.zendefen.domain.feature.today.Match;
import com.zendefen.presentation.features.favorite.competition.competition_matches.TorviTiaFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Bound reference to TorviTiaFragment.openMatchDetails. The name and signature strings
 * describe that member.
 */
public final class OpenMatchDetailsReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public OpenMatchDetailsReference(Object obj) {
        super(1, obj, TorviTiaFragment.class, "openMatchDetails", "openMatchDetails(Lcom/zendefen/domain/feature/today/Match;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Match match = (Match) obj;
        Intrinsics.checkNotNullParameter(match, "p0");
        TorviTiaFragment torviTiaFragment = (TorviTiaFragment) this.receiver;
        // findNavController throws IllegalStateException when the fragment is not inside a
        // navigation host.
        androidx.navigation.fragment.NavHostFragment.findNavController(torviTiaFragment).navigate(new GoToMatchDetailsFragment(match));
        return Unit.INSTANCE;
    }
}
