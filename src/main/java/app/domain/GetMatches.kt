/*
 * Loads match lists from a MatchRepository in three ways: by category, by a team-id string, or
 * through getTorviTia by competition id. Each path first fetches the team names and then the
 * favorite team ids. If either fetch is not a Value, the path returns an Error holding an empty
 * Exception and never reaches the repository. Otherwise it passes both values and the filter to
 * the repository.
 */
package app.domain

import app.favorites.usecase.GetFavoriteTeamIds
import app.preferences.MatchRepository
import com.zendefen.domain.feature.today.MatchList
import com.zendefen.domain.shared.Result
import domain.usecase.GetTeamNamesUseCase

class GetMatches(
    private val repository: MatchRepository,
    private val getFavoriteMatchIds: GetTeamNamesUseCase,
    private val getFavoriteTeamIds: GetFavoriteTeamIds
) {

    suspend fun execute(
        categoryId: Int,
        filter: String
    ): Result<Exception, MatchList> {
        val matchIds = mutableListOf<Int>()
        // A category id listed in LEAGUE_IDS_BY_TEAM expands to all of its mapped ids. Any other
        // id is sent on its own, so an unmapped 7 gives [7].
        val categoryMatchIds = TodayLeagueIds.LEAGUE_IDS_BY_TEAM[categoryId]
        if (categoryMatchIds != null) {
            matchIds.addAll(categoryMatchIds)
        } else {
            matchIds.add(categoryId)
        }
        // Team names are fetched before favorite ids, and a failure here skips the second fetch.
        val matchIdsResult = getFavoriteMatchIds.getTeamNames()
        if (matchIdsResult !is Result.Value) {
            return Result.Error(Exception())
        }
        // This calls the use case's repository directly rather than going through the use case.
        val favoriteTeamIdsResult = getFavoriteTeamIds.repository.getFavoriteTeamIds()
        if (favoriteTeamIdsResult !is Result.Value) {
            return Result.Error(Exception())
        }
        return repository.getMatchesByCategory(matchIds, filter, matchIdsResult.value, favoriteTeamIdsResult.value)
    }

    /**
     * The teamIds string is forwarded unchanged; nothing here splits or checks it.
     */
    suspend fun execute(
        filter: String,
        teamIds: String
    ): Result<Exception, MatchList> {
        val matchIdsResult = getFavoriteMatchIds.getTeamNames()
        if (matchIdsResult !is Result.Value) {
            return Result.Error(Exception())
        }
        val favoriteTeamIdsResult = getFavoriteTeamIds.repository.getFavoriteTeamIds()
        if (favoriteTeamIdsResult !is Result.Value) {
            return Result.Error(Exception())
        }
        // The filter comes last here, while getMatchesByCategory takes it second.
        return repository.getMatchesForTeams(teamIds, matchIdsResult.value, favoriteTeamIdsResult.value, filter)
    }

    /**
     * Follows the same two-lookup sequence as execute, but queries by competition id.
     */
    suspend fun loadTorviTia(
        filter: String,
        competitionId: String
    ): Result<Exception, MatchList> {
        val matchIdsResult = getFavoriteMatchIds.getTeamNames()
        if (matchIdsResult !is Result.Value) {
            return Result.Error(Exception())
        }
        val favoriteTeamIdsResult = getFavoriteTeamIds.repository.getFavoriteTeamIds()
        if (favoriteTeamIdsResult !is Result.Value) {
            return Result.Error(Exception())
        }
        return repository.getTorviTia(competitionId, matchIdsResult.value, favoriteTeamIdsResult.value, filter)
    }
}
