/*
 * Applies a favourite toggle for a match whose isFavorite already holds the new state: false
 * removes it, cancels its notification and logs a removal event; true saves it, schedules a
 * notification and logs an add event.
 */
package app.matchdetails

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import com.zendefen.domain.feature.today.Match
import kotlinx.coroutines.launch

internal class HandleFavoriteMatchContinuation(
    private val match: Match,
    private val viewModel: MatchDetailsViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        if (!match.isFavorite) {
            // The storage change is launched in viewModelScope and not awaited, so the
            // notification and analytics calls below run without waiting for it to finish.
            viewModel.viewModelScope.launch {
                DeleteFavoriteMatchContinuation(
                    viewModel,
                    match
                )()
            }
            viewModel.scheduleNotification.cancel(context, match.id)
            viewModel.analyticsLogger.logEvent(AnalyticsEvent.FavoritesRemoveMatch(), null)
        } else {
            viewModel.viewModelScope.launch {
                SaveMatchToFavoritesContinuation(
                    viewModel,
                    match
                )()
            }
            viewModel.scheduleNotification.schedule(
                match,
                context
            )
            viewModel.analyticsLogger.logEvent(AnalyticsEvent.FavoritesAddMatch(), null)
        }
    }
}
