/*
 * Re-maps the view model's pending items on the Default dispatcher, extracts their matches, and
 * partitions them by favorite teams using the given sort mode. A successful partition is published
 * to resultLiveData. After that, the current competition value, if there is one, is re-mapped the
 * same way. The LiveData writes happen after withContext returns, so the caller's dispatcher has
 * to be the main thread.
 */
package app.calendar.day

import app.domain.MatchMappingFavoritesCoroutine
import app.domain.SortMode
import app.domain.matchMappingListCoroutine
import app.domain.partitionFavoriteTeamsMatches
import app.listitem.ListItem
import com.zendefen.domain.feature.today.MatchListItem
import com.zendefen.domain.shared.Result
import kotlinx.coroutines.withContext

suspend fun DayViewModel.reMapData(filter: SortMode) {
    // When there are no pending items, an empty list is mapped instead.
    val rawMatches = (pendingItems?.second as List<ListItem>?) ?: emptyList()
    val refreshed = withContext(kotlinx.coroutines.Dispatchers.Default) {
        matchMappingUseCase.matchMappingListCoroutine(rawMatches)
    }
    val matches = (refreshed.second as Iterable<ListItem>).map { item -> (item.item as MatchListItem).match }
    val sortedTeams = partitionFavoriteTeamsMatches(matchUseCases, matches, filter)
    if (sortedTeams is Result.Value) {
        resultLiveData.value = sortedTeams.value
    }
    // With no competition the function returns here, after the match result has already been
    // published.
    val competition = competitionLiveData.value  ?: return
    competitionLiveData.value = withContext(kotlinx.coroutines.Dispatchers.Default) {
        MatchMappingFavoritesCoroutine(matchMappingUseCase, competition).invoke()
    }
}
