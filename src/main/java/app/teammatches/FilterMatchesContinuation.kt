package app.teammatches

import com.zendefen.domain.feature.today.MatchList
import com.zendefen.domain.shared.Result
import kotlinx.coroutines.coroutineScope

/**
 * A non-success filter result returns early, so buildMatchListItems only ever receives the
 * filtered list.
 */
internal suspend fun filterMatchesByUnwantedSatellites(viewModel: TeamMatchesViewModel, matchList: MatchList) {
    val result = viewModel.filterMatchesByUnwantedSatellites.fetchFilteredMatches(matchList)
    if (result is Result.Value) {
        val filteredList = result.value

        coroutineScope {
            buildMatchListItems(
                filteredList,
                viewModel
            )
        }
    } else {
        return
    }

}
