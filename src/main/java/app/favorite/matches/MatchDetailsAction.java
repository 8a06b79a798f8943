/*
 * A zero-argument callback that forwards its captured match to the adapter's onMatchDetailsClick
 * function and returns Unit, so each row can hold a ready-made click action for its own match.
 */
package app.favorite.matches;

import com.zendefen.domain.feature.today.Match;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MatchDetailsAction extends Lambda implements Function0 {
    public final MatchesAdapter this$0;
    public final Match $match;

    public MatchDetailsAction(MatchesAdapter adapter, Match match) {
        super(0);
        this.this$0 = adapter;
        this.$match = match;
    }

    @Override
    public final Object invoke() {
        this.this$0.onMatchDetailsClick.invoke(this.$match);
        return Unit.INSTANCE;
    }
}
