package app.calendardate

import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FormatProvidedDateSuspend(
    private val cacheState: DispatcherProvider,
    private val repository: DispatcherHolder,
    private val rawDate: String,
    private val date: Date,
    private val pattern: String,
    private val locale: String
) {
    suspend operator fun invoke(): String {
        // Both branches format on the Default dispatcher; only the MainDispatcherProvider branch
        // passes the locale.
        return when (cacheState) {
            IoDispatcherProvider ->
                withContext(Dispatchers.Default) { formatWithPattern(pattern, date, rawDate) }

            MainDispatcherProvider ->
                withContext(Dispatchers.Default) { formatWithLocale(pattern, date, rawDate, locale) }
        }
    }

}
