/*
 * Asks the team repository to sort the match list's matches by time and publishes the outcome to
 * the view model's live data.
 */
package app.torvitia

import com.zendefen.domain.feature.today.MatchList
import com.zendefen.domain.shared.Result
import app.domain.SortMode

class BuildMatchListItemsLambda(
    private val viewModel: TorviTiaViewModel,
    private val matchList: MatchList
) {
    suspend fun invoke() {
        // Any result other than Loading or Value leaves all live data untouched, so the loading
        // flag stays as the caller set it.
        when (
            val result =
                viewModel.teamRepository.getSortedMatchListItems(
                    SortMode.TIME,
                    matchList.matches
                )
        ) {
            is Result.Loading -> {
                viewModel.loadingLiveData.value = true
            }

            is Result.Value -> {
                viewModel.matchListItemsLiveData.value = result.value
                viewModel.resultLiveData.value = Pair(false, null)
            }

            else -> {}
        }
    }
}
