/*
 * Formats a given day string against the current date, using the view model's date format
 * provider. The formatting task runs on the main dispatcher, and the function returns whatever
 * that task yields.
 */
package features.today

import app.calendardate.FormatProvidedDateSuspend
import domain.common.DispatcherType
import features.today.DayListViewModel as CalendarViewModel
import java.util.Calendar

internal suspend fun checkIfDayIsTodayCoroutine(viewModel: CalendarViewModel, day: String) = run {
    val todayCal: Calendar = Calendar.getInstance()
    todayCal.add(Calendar.DATE, 0)
    val formatter = viewModel.dateFormatProvider
    FormatProvidedDateSuspend(DispatcherType.MainDispatcherProvider.instance, formatter, day, todayCal.time, "yyy-MM-dd", "dd-MM-yyy").invoke()
}
