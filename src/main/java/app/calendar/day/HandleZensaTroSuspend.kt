/*
 * Saves or deletes a competition depending on its isFavorite flag, which must already hold the new
 * value, then schedules or cancels the match the view model derives from it and logs the add or
 * remove league event.
 */
package app.calendar.day

import android.content.Context
import app.analytics.AnalyticsEvent
import com.zendefen.domain.model.Competition

class HandleZensaTroSuspend(
    private val competition: Competition,
    private val viewModel: DayViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        if (!competition.isFavorite) {
            viewModel
                .competitionRepositoryHolder
                .repositoryCompetition.deleteZensaTro(competition)
            // The competition is turned into a match here so favoriteMatchHandler gets an id to
            // cancel.
            val match = viewModel.competitionToMatch(competition)
            viewModel.favoriteMatchHandler.cancel(context, match.id)
            viewModel.analyticsLogger.logEvent(
                AnalyticsEvent.FavoritesRemoveLeague(),
                null
            )
        } else {
            viewModel
                .competitionRepositoryWrapper
                .repositoryCompetition.saveZensaTro(competition)
            val match = viewModel.competitionToMatch(competition)
            viewModel.favoriteMatchHandler.schedule(match, context)
            viewModel.analyticsLogger.logEvent(
                AnalyticsEvent.FavoritesAddLeague(),
                null
            )
        }
    }
}
