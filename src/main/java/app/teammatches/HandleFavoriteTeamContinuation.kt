/*
 * Adds or removes a team from favorites through the repositories held by the view model, logging
 * the matching analytics event after each repository call.
 */
package app.teammatches

import app.analytics.AnalyticsEvent
import com.zendefen.domain.feature.today.Team

internal suspend fun handleFavoriteTeam(
    isChecked: Boolean,
    viewModel: TeamMatchesViewModel,
    team: Team
) {
    if (isChecked) {
        viewModel.saveTeamToFavorites.repository.saveFavoriteTeam(team)
        viewModel.analyticsLogger.logEvent(AnalyticsEvent.FavoritesAddTeam(), null)
    } else {
        viewModel.deleteFavoriteTeams.repository.deleteFavoriteTeam(team)
        viewModel.analyticsLogger.logEvent(AnalyticsEvent.FavoritesRemoveTeam(), null)
    }
}
