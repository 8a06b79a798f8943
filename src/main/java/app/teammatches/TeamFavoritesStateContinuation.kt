/*
 * Looks up the stored favorite team ids and publishes to the filter state whether the given team
 * is among them.
 */
package app.teammatches

import com.zendefen.domain.feature.today.Team
import com.zendefen.domain.shared.Result

internal suspend fun getTeamFavoritesState(
    team: Team,
    viewModel: TeamMatchesViewModel
) {
    val result = viewModel.getFavoriteTeamIds.repository.getFavoriteTeamIds()
    // On any non-value result the filter state keeps its previous value.
    if (result is Result.Value) {
        val teamFavoritedIds = result.value
        viewModel.filterState.setValue(teamFavoritedIds.contains(team.id))
    } else {
        // The failure is wrapped into an error result and then discarded
        try {
            throw Exception()
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
