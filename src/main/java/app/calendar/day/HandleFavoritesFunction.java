/*
 * Bound function reference to DayFragment.handleFavorites, with the fragment passed as receiver,
 * the same target as FavoriteToggleFunction. invoke casts the first argument to Match, unboxes the
 * second to boolean, calls the static method and returns Unit.
 */
package app.calendar.day;

import com.zendefen.domain.feature.today.Match;
import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;

public final class HandleFavoritesFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public HandleFavoritesFunction(Object receiver) {
        super(2, receiver, DayFragment.class, "handleFavorites", "handleFavorites(Lcom/zendefen/domain/feature/today/Match;Z)V", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Match match = (Match) p1;
        boolean favorite = (Boolean) p2;
        DayFragment.handleFavorites((DayFragment) this.receiver, match, favorite);
        return kotlin.Unit.INSTANCE;
    }
}
