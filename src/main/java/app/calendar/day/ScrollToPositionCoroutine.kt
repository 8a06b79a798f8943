/*
 * Publishes a smooth-scroll position for the given items to _listLiveData, but only when the
 * calculation succeeds.
 */
package app.calendar.day

import app.listitem.ListItem
import com.zendefen.domain.shared.Result

suspend fun DayViewModel.scrollToPosition(items: List<ListItem>) {
    val scrollResult = getSmoothScrollPosition.calculatePosition(items)
    if (scrollResult is Result.Value) {
        _listLiveData.value = scrollResult.value
    }
}
