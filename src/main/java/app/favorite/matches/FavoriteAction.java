/*
 * A zero-argument callback that passes its captured list item to the adapter's onFavoriteClick
 * function and returns Unit, so each row can hold a ready-made click action.
 */
package app.favorite.matches;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.listitem.ListItem;

public final class FavoriteAction extends Lambda implements Function0 {
    public final MatchesAdapter this$0;
    public final ListItem $favorite;

    public FavoriteAction(MatchesAdapter adapter, ListItem listItem) {
        super(0);
        this.this$0 = adapter;
        this.$favorite = listItem;
    }

    @Override
    public final Object invoke() {
        this.this$0.onFavoriteClick.invoke(this.$favorite);
        return Unit.INSTANCE;
    }
}
