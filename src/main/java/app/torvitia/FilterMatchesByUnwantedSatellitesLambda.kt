/*
 * Fetches the filtered form of a match list through the matches use case and, on a value, hands
 * that list to BuildMatchListItemsLambda for sorting and publishing; other results change nothing.
 */
package app.torvitia

import com.zendefen.domain.feature.today.MatchList
import com.zendefen.domain.shared.Result

class FilterMatchesByUnwantedSatellitesLambda(private val viewModel: TorviTiaViewModel,
                                              private val matchList: MatchList) {

    suspend fun invoke() {
        when (val result = viewModel.getMatchesUseCase.fetchFilteredMatches(matchList)) {
            is Result.Value -> {
                BuildMatchListItemsLambda(viewModel, result.value).invoke()
            }
            else -> {
                // A non-Value result returns early; the caller then clears loading.
                return
            }
        }
    }

}
