package app.domain

import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.shared.Result
import app.favorites.usecase.GetFavoriteTeamIds
import domain.common.DispatcherProvider
import domain.usecase.GetTeamNamesUseCase
import zensatro.domain.FavoriteRepositoryHolder

/**
 * UseCase for mapping favorite IDs.
 */
class MatchMappingUseCase(
    val dispatcherProvider: DispatcherProvider,
    val getFavoriteMatchIds: GetTeamNamesUseCase,
    val getFavoriteTeamIds: GetFavoriteTeamIds,
    val getZensaTroIds: FavoriteRepositoryHolder,
) {
    /**
     * Function that marks the teams in the match that are favorites.
     *
     * @param match Match where the IDs have to be mapped.
     *
     * @return true if any of the teams is tagged as favorite.
     */
    suspend fun markFavoriteTeams(
        match: Match,
    ): Boolean {
        // Favorite team ids are fetched on every call, with no caching between matches.
        val result = getFavoriteTeamIds.repository.getFavoriteTeamIds()
        if (result is Result.Value) {
            match.team1.isFavorite = result.value.contains(match.team1.id)
            match.team2.isFavorite = result.value.contains(match.team2.id)
            // Both flags are overwritten, so a team marked favorite earlier is cleared when its id
            // is no longer listed.
            return match.team1.isFavorite || match.team2.isFavorite
        }
        // Without the favorite team ids, the error is built but not passed on.
        return try {
            throw Exception()
        } catch (e: Exception) {
            Result.Error(e)
            // If the lookup fails, the teams' flags are cleared and false is returned.
            match.team1.isFavorite = false
            match.team2.isFavorite = false
            false
        }
    }
}
