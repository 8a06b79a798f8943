/*
 * Formats a date on Dispatchers.Default and picks the task by dispatcher type:
 * IoDispatcherProvider uses FormatMatchDetailsTask without the locale, and any other type uses
 * FormatTitleSubtitleTask with it.
 */
package app.calendardate

import domain.common.DispatcherType
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FormatProvidedDateSuspend(
    private val cacheState: DispatcherType,
    private val repository: DispatcherHolder,
    private val rawDate: String,
    private val date: Date,
    private val pattern: String,
    private val locale: String
) {
    suspend operator fun invoke(): String {
        // Each task object is cast to a suspend block on CoroutineScope so that withContext can
        // run it and return its String.
        return when (cacheState) {
            is DispatcherType.IoDispatcherProvider ->
                withContext(Dispatchers.Default, FormatMatchDetailsTask(pattern, date, rawDate, null) as suspend CoroutineScope.() -> String)

            else ->
                withContext(Dispatchers.Default, FormatTitleSubtitleTask(pattern, date, rawDate, locale, null) as suspend CoroutineScope.() -> String)
        }
    }

}
