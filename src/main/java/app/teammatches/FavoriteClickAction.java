/*
 * Click handler bound to one list row that asks the adapter's favourite callback to flip that
 * row's favourite state.
 */
package app.teammatches;

import com.zendefen.domain.feature.today.Match;
import com.zendefen.domain.feature.today.MatchListItem;

import kotlin.Unit;

public final class FavoriteClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TeamMatchesAdapter adapter;
    public final MatchListItem item;
    public final Match match;

    public FavoriteClickAction(TeamMatchesAdapter adapter, MatchListItem item, Match match) {
        super(0);
        this.adapter = adapter;
        this.item = item;
        this.match = match;
    }

    @Override
    public final Object invoke() {
        // The new state is the negation of match.isFavorite() as it was when the row was bound, so
        // a false flag is sent as true.
        adapter.onFavoriteClick.invoke(item.getMatch(), !match.isFavorite());
        return Unit.INSTANCE;
    }
}
