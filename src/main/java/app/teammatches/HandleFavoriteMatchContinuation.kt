/*
 * Toggles a match's favorite status: the flag is mirrored on the matching items in the current
 * list state, then the match is saved or removed, its notification scheduled or cancelled, and an
 * analytics event logged.
 */
package app.teammatches

import android.content.Context
import app.analytics.AnalyticsEvent
import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.feature.today.MatchListItem

internal suspend fun handleFavoriteMatch(
    match: Match, isChecked: Boolean,
    viewModel: TeamMatchesViewModel,
    context: Context) {
    val list: List<MatchListItem>? =
        viewModel.matchesState.getValue()
    // A null state means no list was built yet, so only the passed match gets the flag.
    if (list != null) {
        for (matchListItem in list) {
            if (matchListItem.match == match) {
                matchListItem.match.isFavorite = isChecked
            }
        }
    }

    match.isFavorite = isChecked
    if (isChecked) {
        viewModel.saveMatchToFavorites.addFavorite(match)
        viewModel.scheduleNotification.scheduleMatchNotification(match, context)
        viewModel.analyticsLogger.logEvent(AnalyticsEvent.FavoritesAddMatch(), null)
    } else {
        viewModel.deleteFavoriteMatches.removeFavorite(match)
        viewModel.scheduleNotification.cancelMatchNotification(context, match.id)
        viewModel.analyticsLogger.logEvent(AnalyticsEvent.FavoritesRemoveMatch(), null)
    }
}
