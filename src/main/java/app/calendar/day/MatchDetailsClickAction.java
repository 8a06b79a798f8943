/*
 * Row tap handler that passes the bound item's match to the adapter's onMatchDetailsClick. The
 * adapter receives that as an OpenDetailsFunction, which calls DayFragment.openMatchDetails.
 */
package app.calendar.day;

import com.zendefen.domain.feature.today.MatchListItem;

public final class MatchDetailsClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public MatchDetailsClickAction(MatchListAdapter2 adapter, MatchListItem item) {
        super(0);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        adapter.onMatchDetailsClick.invoke(this.item.getMatch());
        return kotlin.Unit.INSTANCE;
    }

    public final MatchListAdapter2 adapter;
    public final MatchListItem item;
}
