/*
 * Row tap handler that asks the adapter's onFavoriteClick to set the item's match to the opposite
 * of the captured match's current favorite flag. The adapter builds one on each bind from the same
 * item, so both refer to the match bound at that time.
 */
package app.calendar.day;

import com.zendefen.domain.feature.today.Match;
import com.zendefen.domain.feature.today.MatchListItem;

public final class FavoriteClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public FavoriteClickAction(MatchListAdapter2 adapter, MatchListItem item, Match match) {
        super(0);
        this.adapter = adapter;
        this.item = item;
        this.match = match;
    }

    @Override
    public final Object invoke() {
        adapter.onFavoriteClick.invoke(this.item.getMatch(), !this.match.isFavorite());
        return kotlin.Unit.INSTANCE;
    }

    public final MatchListAdapter2 adapter;
    public final MatchListItem item;
    public final Match match;
}
