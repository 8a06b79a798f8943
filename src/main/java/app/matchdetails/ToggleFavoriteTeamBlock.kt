package app.matchdetails

import app.analytics.AnalyticsEvent
import com.zendefen.domain.feature.today.Team

/**
 * Body launched by the team toggles of match details: the team already carries its new favourite
 * flag; a favourite is saved and logged as added, otherwise it is deleted and logged as removed.
 */
internal class ToggleFavoriteTeamBlock(
    private val team: Team,
    private val viewModel: MatchDetailsViewModel
) {
    suspend operator fun invoke() {
        if (team.isFavorite) {
            viewModel.saveTeamToFavorites.repository.saveFavoriteTeam(team)
            viewModel.analyticsLogger.logEvent(AnalyticsEvent.FavoritesAddTeam(), null)
        } else {
            viewModel.deleteFavoriteTeams.repository.deleteFavoriteTeam(team)
            viewModel.analyticsLogger.logEvent(AnalyticsEvent.FavoritesRemoveTeam(), null)
        }
    }
}
