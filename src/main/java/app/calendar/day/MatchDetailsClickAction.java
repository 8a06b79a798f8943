package app.calendar.day;

import com.zendefen.domain.feature.today.MatchListItem;

/**
 * Details action for one row. It passes the row's match to the adapter's onMatchDetailsClick.
 */
public final class MatchDetailsClickAction extends ag.l_2 implements zf.a_2 {
    public MatchDetailsClickAction(MatchListAdapter2 adapter, MatchListItem item) {
        super(0);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object b() {
        adapter.onMatchDetailsClick.e(this.item.getMatch());
        return pf.i_2.a;
    }

    public final MatchListAdapter2 adapter;
    public final MatchListItem item;
}
