/*
 * Kotlin function reference to DayFragment.openMatchDetails, bound to the fragment given as
 * receiver. invoke casts its argument to Match and calls the static method. MatchListAdapter2
 * stores it as onMatchDetailsClick, and MatchDetailsClickAction calls it.
 */
package app.calendar.day;

import com.zendefen.domain.feature.today.Match;
import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;

public final class OpenDetailsFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public OpenDetailsFunction(Object receiver) {
        super(1, receiver, DayFragment.class, "openMatchDetails", "openMatchDetails(Lcom/zendefen/domain/feature/today/Match;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        Match match = (Match) p1;
        DayFragment.openMatchDetails((DayFragment) this.receiver, match);
        return kotlin.Unit.INSTANCE;
    }
}
