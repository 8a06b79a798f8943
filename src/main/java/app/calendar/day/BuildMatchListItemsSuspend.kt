/*
 * Partitions a match list by favorite teams under the given sort mode, keeps the result on the
 * view model and launches the search filter over it.
 */
package app.calendar.day

import androidx.lifecycle.viewModelScope
import app.domain.SortMode
import app.domain.partitionFavoriteTeamsMatches
import com.zendefen.domain.feature.today.MatchList
import com.zendefen.domain.shared.Result
import kotlinx.coroutines.launch

class BuildMatchListItemsSuspend(
    private val viewModel: DayViewModel,
    private val matchList: MatchList,
    private val sportFilter: SortMode,
    private val searchQuery: String
) {
    suspend operator fun invoke() {
        val items = matchList.matches
        when (
            val res = partitionFavoriteTeamsMatches(viewModel.matchUseCases, filter =
                sportFilter,
                matches = items
            )
        ) {
            is Result.Value -> {
                val finalList = res.value
                // This field must be set before the launch below, because
                // FilterBySearchQuerySuspend reads it instead of taking an argument and falls back
                // to an empty list when it is null.
                viewModel.lastSortedMatches = finalList
                // Apply filtering using use case
                viewModel.viewModelScope.launch {
                    FilterBySearchQuerySuspend(
                        viewModel,
                        searchQuery
                    ).invoke()
                }
                viewModel.matchesState.value = Pair(false, null)
            }

            is Result.Loading -> {
                // On Loading no list is stored and no search is launched.
                viewModel.loadingState.value = true
            }

            else -> {}
        }
    }
}
