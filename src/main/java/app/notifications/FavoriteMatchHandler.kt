package app.notifications

import android.content.Context
import com.zendefen.domain.feature.today.Match
import domain.common.DispatcherProvider

/**
 * The reminder of a favourite match: scheduled when the match is saved as a favourite, cancelled
 * when it is removed (by match id, or by competition id for a favourite competition's matches).
 * Written from its callers; the reminder work itself (com.zendefen.presentation.shared
 * .NotificationsScheduler through WorkManager) is not joined here yet, so both calls do nothing.
 */
class FavoriteMatchHandler(private val dispatcherProvider: DispatcherProvider) {

    fun schedule(match: Match, context: Context) {}

    fun cancel(context: Context, id: String) {}
}
