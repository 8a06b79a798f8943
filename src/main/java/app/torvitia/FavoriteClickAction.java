/*
 * Click callback for a match row's favorite control, built in MatchListAdapter.onBindViewHolder
 * from the adapter, the list item and that item's match. Running it calls the adapter's
 * onFavoriteClick with the item's match and the favorite state being asked for.
 */
package app.torvitia;

import com.zendefen.domain.feature.today.Match;
import com.zendefen.domain.feature.today.MatchListItem;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FavoriteClickAction extends Lambda implements Function0 {
    public final MatchListAdapter adapter;
    public final MatchListItem item;
    public final Match match;

    public FavoriteClickAction(MatchListAdapter matchListAdapter, MatchListItem matchListItem, Match match) {
        super(0);
        this.adapter = matchListAdapter;
        this.item = matchListItem;
        this.match = match;
    }

    @Override
    public final Object invoke() {
        // The flag sent is the negation of match.isFavorite() as captured at bind time. For
        // example, a match that was a favorite yields false, which asks for removal.
        this.adapter.onFavoriteClick.invoke(this.item.getMatch(), Boolean.valueOf(!this.match.isFavorite()));
        return Unit.INSTANCE;
    }
}
