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

    // The names the callers in the tree use for these two jobs.
    fun schedule(match: Match, context: Context) = scheduleNotification(match, context)
    fun scheduleMatchNotification(match: Match, context: Context) = scheduleNotification(match, context)
    fun onFavoriteAdded(match: Match, context: Context) = scheduleNotification(match, context)
    fun addFavoriteNotification(match: Match, context: Context) = scheduleNotification(match, context)
    suspend fun cancel(context: Context, tag: String) = removeNotificationSchedule(context, tag)
    suspend fun cancelMatchNotification(context: Context, tag: String) = removeNotificationSchedule(context, tag)
    suspend fun onFavoriteRemoved(context: Context, tag: String) = removeNotificationSchedule(context, tag)
    suspend fun removeFavoriteNotification(context: Context, tag: String) = removeNotificationSchedule(context, tag)
    suspend fun removeNotification(context: Context, tag: String) = removeNotificationSchedule(context, tag)
    suspend fun handle(context: Context, tag: String) = removeNotificationSchedule(context, tag)
    suspend operator fun invoke(context: Context, tag: String) = removeNotificationSchedule(context, tag)
}
