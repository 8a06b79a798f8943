/*
 * Sets a match's favorite flag in the shown list and on the match itself, then stores or removes
 * it, schedules or cancels it with favoriteMatchHandler and logs an analytics event.
 */
package app.calendar.day

import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsEvent
import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.feature.today.MatchListItem

class HandleFavoritesSuspend(
    private val viewModel: DayViewModel,
    private val match: Match,
    private val favorite: Boolean,
    private val context: Context,
    private val sportId: Int
) {
    suspend operator fun invoke() {
        // Every item in the shown list is cast to MatchListItem, and entries equal to match get
        // the new flag, so the shown list agrees with match.
        viewModel.filteredMatches.value
            ?.second
            ?.forEach { item ->
                if ((item.item as MatchListItem).match == match) {
                    (item.item as MatchListItem).match.isFavorite = favorite
                }
            }
        match.isFavorite = favorite
        // The sport_id bundle is sent only with the add event, while removal logs with null.
        val bundle = Bundle().apply { putInt("sport_id", sportId) }
        if (!favorite) {
            viewModel.removeFavoriteMatchUseCase.removeFavorite(match)
            viewModel.favoriteMatchHandler
                .cancel(context, match.id)
            viewModel.analyticsLogger.logEvent(
                AnalyticsEvent.FavoritesRemoveMatch(),
                null
            )
        } else {
            viewModel.addFavoriteMatchUseCase.addFavorite(match)
            viewModel.favoriteMatchHandler
                .schedule(match, context)
            viewModel.analyticsLogger.logEvent(
                AnalyticsEvent.FavoritesAddMatch(),
                bundle
            )
        }
    }
}
