/*
 * No-argument click callback that MatchListAdapter gives to a MatchBoxView. When run, it passes
 * the bound item's match to the adapter's onMatchClick function and returns Unit, as Function0
 * requires.
 */
package app.torvitia;

import com.zendefen.domain.feature.today.MatchListItem;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DetailsClickAction extends Lambda implements Function0 {
    public final MatchListAdapter adapter;
    public final MatchListItem item;

    public DetailsClickAction(MatchListAdapter matchListAdapter, MatchListItem matchListItem) {
        super(0);
        this.adapter = matchListAdapter;
        this.item = matchListItem;
    }

    @Override
    public final Object invoke() {
        this.adapter.onMatchClick.invoke(this.item.getMatch());
        return Unit.INSTANCE;
    }
}
