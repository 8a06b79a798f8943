package features.today

import app.calendardate.formatProvidedDateSuspend
import domain.common.DispatcherProvider
import java.util.Calendar

internal suspend fun checkIfDayIsTodayCoroutine(viewModel: CalendarViewModel, day: String) = run {
    val todayCal: Calendar = Calendar.getInstance()
    // Adding zero days leaves the calendar at the current instant.
    todayCal.add(Calendar.DATE, 0)
    val formatter = viewModel.dateFormatProvider
    formatter.formatProvidedDateSuspend(DispatcherProvider.mainImmediate, day, todayCal.time, "yyy-MM-dd", "dd-MM-yyy")
}
