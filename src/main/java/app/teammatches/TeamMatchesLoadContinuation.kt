package app.teammatches

import com.zendefen.domain.feature.today.Team
import com.zendefen.domain.shared.Result
import kotlinx.coroutines.coroutineScope

/**
 * Loading is switched on before the fetch. It is cleared after the matches have been fetched,
 * filtered and built; a failed fetch clears it and returns early.
 */
internal suspend fun getTeamMatches(team: Team, filter: String, viewModel: TeamMatchesViewModel) {
    viewModel.getLoadingLiveData().setValue(true)
    viewModel.getResultLiveData().setValue(Pair(false, null))
    val matchesResult = viewModel.getMatches.execute(
        filter, team.id
    )
    if (matchesResult is Result.Value) {
        val matchList = matchesResult.value

        coroutineScope { filterMatchesByUnwantedSatellites(viewModel, matchList) }
    } else {
        viewModel.getLoadingLiveData().setValue(false)
        return
    }
    viewModel.getResultLiveData().setValue(Pair(false, null))
    viewModel.getLoadingLiveData().setValue(false)
}
