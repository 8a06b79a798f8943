package features.today

import app.calendar.day.DayItem
import app.calendardate.FindDayPositionTask
import features.today.DayPositionViewModel as WeekDaysViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Call this from the main thread: the value is assigned on the caller's context, and LiveData
 * setValue throws on other threads.
 */
internal suspend fun currentDayIndicatorPositionCoroutine(viewModel: WeekDaysViewModel, dayItems: List<DayItem>, tappedDayInt: String) {
    val dayPosition = viewModel.dayPosition
    val dates = dayItems.map(DayItem::date)
    // the position is computed off the caller's context, the result is published back on it
    dayPosition.value = withContext(Dispatchers.IO, FindDayPositionTask(dates, tappedDayInt, null) as suspend CoroutineScope.() -> Int)
}
