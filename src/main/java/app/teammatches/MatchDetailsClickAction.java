/*
 * Click handler bound to one list row that passes the row's match to the adapter's details
 * callback, reading item.getMatch() at click time rather than at bind time.
 */
package app.teammatches;

import com.zendefen.domain.feature.today.MatchListItem;

import kotlin.Unit;

public final class MatchDetailsClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TeamMatchesAdapter adapter;
    public final MatchListItem item;
    public MatchDetailsClickAction(TeamMatchesAdapter adapter, MatchListItem item) {
        super(0);
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public final Object invoke() {
        adapter.onMatchDetailsClick.invoke(item.getMatch());
        return Unit.INSTANCE;
    }
}
