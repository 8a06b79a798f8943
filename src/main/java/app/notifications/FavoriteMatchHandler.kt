package app.notifications

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import com.zendefen.domain.feature.today.Match
import com.zendefen.presentation.shared.NotificationsScheduler
import domain.common.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * Schedules and cancels the reminder of a favourite match (the ScheduleNotification class whose
 * compiled parts are RemoveNotificationScheduleAction/Continuation): one NotificationsScheduler
 * work per match, tagged with the match id and due when the match starts.
 */
class FavoriteMatchHandler(private val dispatcherProvider: DispatcherProvider) {

    fun scheduleNotification(match: Match, context: Context) {
        val request = OneTimeWorkRequest.Builder(NotificationsScheduler::class.java)
            .setInputData(Data.Builder().putInt("notification_id_key", match.id.toInt()).build())
            .setInitialDelay(match.rawTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
            .addTag(match.id)
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }

    /** Cancels every work tagged [tag] (a match id); the body is RemoveNotificationScheduleAction. */
    @Suppress("UNCHECKED_CAST")
    suspend fun removeNotificationSchedule(context: Context, tag: String): Operation =
        withContext(dispatcherProvider.io, RemoveNotificationScheduleAction(context, tag, null) as suspend CoroutineScope.() -> Operation)
}
