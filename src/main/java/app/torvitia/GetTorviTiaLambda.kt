/*
 * Loads a competition's match list for a query and drives it through filtering and sorting into
 * the view model, raising the loading flag and resetting the result pair first.
 */
package app.torvitia

import com.zendefen.domain.model.Competition
import com.zendefen.domain.shared.Result

class GetTorviTiaLambda(
    private val viewModel: TorviTiaViewModel,
    private val competition: Competition,
    private val query: String
) {
    suspend fun invoke() {
        viewModel.loadingLiveData.value = true
        viewModel.resultLiveData.value = Pair(false, null)
        // A non-Value result clears loading without setting a result.
        when (
            val result =
                viewModel.getCompetitionUseCase.loadTorviTia(query, competition.id)
        ) {
            is Result.Value -> {
                // Awaited before loading is cleared, so the flag stays true until the sorted items
                // are published, and the result pair is reset again afterwards.
                FilterMatchesByUnwantedSatellitesLambda(viewModel, result.value).invoke()
                viewModel.resultLiveData.value = Pair(false, null)
                viewModel.loadingLiveData.value = false
            }
            else -> {
                viewModel.loadingLiveData.value = false
            }
        }
    }
}
