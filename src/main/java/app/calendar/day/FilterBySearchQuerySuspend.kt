/*
 * Filters the last sorted matches by the search query and publishes them to filteredMatches,
 * keeping the sorted pair's flag, or false when nothing has been sorted yet.
 */
package app.calendar.day

import com.zendefen.domain.shared.Result

class FilterBySearchQuerySuspend(private val viewModel: DayViewModel, private val searchQuery: String) {
    suspend operator fun invoke() {
        when (val filterRes = viewModel.matchListItemFilteringUseCase.execute(searchQuery, viewModel.lastSortedMatches?.second ?: emptyList())) {
            is Result.Value -> viewModel.filteredMatches.value = Pair(viewModel.lastSortedMatches?.first ?: false, filterRes.value)
            else -> {}
        }
    }
}
