/*
 * Removes unwanted satellite matches from a fetched list and, on success, launches the sorting
 * step with the filtered list, while the sort mode and search query are only passed along.
 */
package app.calendar.day

import androidx.lifecycle.viewModelScope
import app.domain.SortMode
import com.zendefen.domain.feature.today.MatchList
import com.zendefen.domain.shared.Result
import kotlinx.coroutines.launch

class FilterUnwantedSatellitesSuspend(
    private val viewModel: DayViewModel,
    private val matchList: MatchList,
    private val sportFilter: SortMode,
    private val searchQuery: String
) {
    suspend operator fun invoke() {
        val result = viewModel.satelliteMatchFilter.fetchFilteredMatches(matchList)
        // A non-Value result returns early, so no list is built.
        if (result !is Result.Value) return
        // This shadows the constructor's matchList, so the launch below gets the filtered list and
        // not the unfiltered one.
        val matchList = result.value
        viewModel.viewModelScope
            .launch {
                BuildMatchListItemsSuspend(
                    viewModel,
                    matchList,
                    sportFilter,
                    searchQuery
                ).invoke()
            }
    }
}
