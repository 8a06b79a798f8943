/*
 * Wraps a DayFragment as a one-argument Kotlin function. invoke casts its argument to Match,
 * rejects null, passes the fragment and the match to DayFragment.navigateToMatch, and returns
 * Unit.
 */
package app.calendar.day;

import com.zendefen.domain.feature.today.Match;
import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;

/**
 * Function reference to {@code DayFragment.openMatchDetails(Match)}.
 */
public final class OpenMatchDetailsFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public OpenMatchDetailsFunction(Object receiver) {
        // Arity 1, the owner class, the name and the JVM signature identify the referenced member
        // for equality and reflection.
        super(1, receiver, DayFragment.class, "openMatchDetails", "openMatchDetails(Lcom/zendefen/domain/feature/today/Match;)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        Match match = (Match) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(match, "p0");
        DayFragment.navigateToMatch((DayFragment) this.receiver, match);
        return kotlin.Unit.INSTANCE;
    }
}
