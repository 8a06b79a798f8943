/*
 * Acts on the competition's current isFavorite flag rather than toggling it: false deletes it
 * through the repository and reports removal of its last match, true saves it and reports that
 * match as added, each followed by an analytics event.
 */
package app.torvitia

import android.content.Context
import com.zendefen.domain.model.Competition
import app.analytics.AnalyticsEvent

class HandleZensaTroLambda(
    private val competition: Competition,
    private val viewModel: TorviTiaViewModel,
    private val context: Context
) {
    suspend fun invoke() {
        if (!competition.isFavorite) {
            viewModel.analyticsUseCase.repositoryCompetition.deleteZensaTro(competition)
            // The handler receives only the id of the competition's last match here, while the add
            // branch passes the whole match.
            viewModel.favoriteMatchHandler.onFavoriteRemoved(context, viewModel.findLastMatch(competition).id)
            viewModel.analyticsLogger.logEvent(AnalyticsEvent.FavoritesRemoveLeague(), null)
        } else {
            viewModel.getTeamNamesUseCase.repositoryCompetition.saveZensaTro(competition)
            viewModel.favoriteMatchHandler.onFavoriteAdded(viewModel.findLastMatch(competition), context)
            viewModel.analyticsLogger.logEvent(AnalyticsEvent.FavoritesAddLeague(), null)
        }
    }
}
