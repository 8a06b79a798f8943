/*
 * Copies the given items into a new ArrayList, sorts that copy by mode in a coroutine on
 * Dispatchers.Default, and returns the sorted list as a Result Value.
 */
package app.domain

import app.listitem.ListItem
import com.zendefen.domain.shared.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sortMatchListItems(
    mode: SortMode,
    items: List<ListItem>
): Result<Exception, List<ListItem>> {
    // The caller's list is never sorted in place; only this copy is.
    val listItems = ArrayList<ListItem>().apply {
        addAll(items)
    }

    // Sort on the default dispatcher
    val sorted = withContext(Dispatchers.Default,
        SortTeamListContinuation(mode, listItems, null) as suspend CoroutineScope.() -> List<ListItem>
    )

    return try {
        Result.Value(sorted)
    } catch (e: Exception) {
        Result.Error(e)
    }
}
