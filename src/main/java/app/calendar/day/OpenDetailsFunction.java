package app.calendar.day;

import com.zendefen.domain.feature.today.Match;
import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;

/**
 * One-argument function that forwards a match to DayFragment.openMatchDetails on the receiver
 * fragment.
 */
public final class OpenDetailsFunction extends ag.i_2 implements zf.l_2 {
    public OpenDetailsFunction(Object receiver) {
        super(1, receiver, DayFragment.class, "openMatchDetails", "openMatchDetails(Lcom/zendefen/domain/feature/today/Match;)V");
    }

    @Override
    public final Object e(Object p1) {
        Match match = (Match) p1;
        DayFragment.openMatchDetails((DayFragment) this.v, match);
        return pf.i_2.a;
    }
}
