/*
 * Turns a match list into time-sorted display items and publishes them to the view model's state
 * holders.
 */
package app.teammatches

import app.domain.SortMode
import com.zendefen.domain.feature.today.MatchList
import com.zendefen.domain.shared.Result

internal suspend fun buildMatchListItems(matchList: MatchList, viewModel: TeamMatchesViewModel) {
    val matches = matchList.matches
    val result = viewModel.getMatchListItems.getSortedMatchListItems(SortMode.TIME, matches)
    if (result is Result.Value) {
        viewModel.matchesState.setValue(result.value)
        viewModel.getResultLiveData().setValue(Pair(false, null))
    } else if (result is Result.Loading) {
        // Any other result, such as an error, leaves every state holder untouched.
        viewModel.getLoadingLiveData().setValue(true)
    }
}
