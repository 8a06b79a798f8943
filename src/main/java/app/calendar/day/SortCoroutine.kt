/*
 * Re-sorts the items already held in resultLiveData on the Default dispatcher, then partitions the
 * resulting matches by favorite teams and writes the result back. Both the sort and the partition
 * must return Result.Value; otherwise resultLiveData stays unchanged. The caller must be on the
 * main thread, because the LiveData write happens after withContext returns.
 */
package app.calendar.day

import app.domain.SortMode
import app.domain.partitionFavoriteTeamsMatches
import app.listitem.ListItem
import com.zendefen.domain.feature.today.MatchListItem
import com.zendefen.domain.shared.Result
import kotlinx.coroutines.withContext

suspend fun DayViewModel.sort(filter: SortMode) {
    val pair = resultLiveData.value
    // When resultLiveData has no value, an empty list is sorted.
    val items = (pair?.second as MutableList<ListItem>?) ?: ArrayList()
    val sortedItemsResult = withContext(kotlinx.coroutines.Dispatchers.Default) {
        matchUseCases.getSortedTeams(filter, items)
    }
    if (sortedItemsResult is Result.Value<*>) {
        // Each sorted item is unwrapped to its Match before partitioning, so its ListItem wrapper
        // is dropped.
        val matchItems = (sortedItemsResult.value as Iterable<ListItem>).map { item -> (item.item as MatchListItem).match }
        val sortedTeams = partitionFavoriteTeamsMatches(matchUseCases, matchItems, filter)
        // A failed partition leaves resultLiveData untouched.
        if (sortedTeams is Result.Value<*>) {
            resultLiveData.value = (sortedTeams as Result.Value<Pair<Boolean, List<ListItem>>>).value
        }
    }
}
