package app.calendar.day

import androidx.lifecycle.viewModelScope
import app.domain.SortMode
import com.zendefen.domain.shared.Result
import kotlinx.coroutines.launch

class FetchMatchDataSuspend(
    private val viewModel: DayViewModel,
    private val sportId: Int,
    private val date: String,
    private val sportFilter: SortMode,
    private val searchQuery: String
) {
    suspend operator fun invoke() {
        // State is reset before the fetch, so observers see loading and no stale error while it
        // runs.
        viewModel.sportIdState.value = sportId
        viewModel.loadingState.value = true
        viewModel.matchesState.value = Pair(false, null)
        when (val result = viewModel.matchRepository.execute(sportId, date)) {
            is Result.Value -> {
                // Filter unwanted satellite matches
                val unfilteredMatchList = result.value
                // Loading is cleared before the chain is launched: the chain may build the list
                // inside launch, and a later clear would hide the no-content view it shows.
                viewModel.loadingState.value = false
                // Satellite filtering, sorting and search each run in their own launched
                // coroutine.
                viewModel.viewModelScope
                    .launch {
                        FilterUnwantedSatellitesSuspend(
                            viewModel,
                            unfilteredMatchList,
                            sportFilter,
                            searchQuery
                        )
                            .invoke()
                    }
                viewModel.matchesState.value = Pair(false, null)
            }


            is Result.Error -> {
                // The pair's first value flags an error and the second carries it.
                viewModel.matchesState.value =
                    Pair(true, result.error)
                viewModel.loadingState.value = false
            }
            is Result.Loading -> {
                viewModel.loadingState.value = true
                viewModel.matchesState.value = Pair(false, null)
            }
        }
    }
}
