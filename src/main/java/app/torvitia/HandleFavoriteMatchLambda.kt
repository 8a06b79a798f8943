/*
 * Sets a match's favorite flag in the shown list items and on the match itself, then persists the
 * change through a use case, notifies the favorite handler and logs an analytics event.
 */
package app.torvitia

import android.content.Context
import com.zendefen.domain.feature.today.Match
import app.analytics.AnalyticsEvent

class HandleFavoriteMatchLambda(
    private val viewModel: TorviTiaViewModel,
    private val match: Match,
    private val isFavorite: Boolean,
    private val context: Context
) {
    suspend fun invoke() {
        (viewModel.matchListItemsLiveData.value)?.let { items ->
            items.forEach { item ->
                if (item.match == match) {
                    item.match.isFavorite = isFavorite
                }
            }
        }
        // Set as well so the passed match carries the new flag even when the list holds a
        // different but equal instance.
        match.isFavorite = isFavorite
        if (!isFavorite) {
            viewModel.addFavoriteUseCase.removeFavorite(match)
            viewModel.favoriteMatchHandler.onFavoriteRemoved(context, match.id)
            viewModel.analyticsLogger.logEvent(AnalyticsEvent.FavoritesRemoveMatch(), null)
        } else {
            viewModel.removeFavoriteUseCase.addFavorite(match)
            viewModel.favoriteMatchHandler.onFavoriteAdded(match, context)
            viewModel.analyticsLogger.logEvent(AnalyticsEvent.FavoritesAddMatch(), null)
        }
    }
}
