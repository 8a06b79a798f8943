package app.preferences

import androidx.lifecycle.LiveData
import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.feature.today.MatchList
import com.zendefen.domain.shared.Result

/**
 * Matches, implemented twice: app.data.injection.SportEventRepository fetches them from the
 * backend, app.local.LocalMatchesRepositoryImpl keeps the favourite ones in the app database.
 * Each implementation does its own half and answers the other half with no work. The fetches
 * take the date (yyyy-MM-dd) and the favourite match and team ids that mark the matches returned.
 */
interface MatchRepository {
    suspend fun getNumberOfFavoriteMatches(): Result<Exception, LiveData<Int>>

    suspend fun deleteAllFavoriteMatches()

    suspend fun getFavoriteMatches(): Result<Exception, List<Match>>

    suspend fun getFavoriteMatchesIds(): Result<Exception, List<String>>

    suspend fun saveFavoriteMatch(favoriteMatch: Match)

    suspend fun deleteFavoriteMatch(favoriteMatch: Match)

    suspend fun getMatchesForTeams(teamId: String, favoriteMatchIds: List<String>, favoriteTeamIds: List<String>, date: String): Result<Exception, MatchList>

    suspend fun getTorviTia(competitionId: String, favoriteMatchIds: List<String>, favoriteTeamIds: List<String>, date: String): Result<Exception, MatchList>

    suspend fun getMatchesByCategory(ids: List<Int>, date: String, favoriteMatchIds: List<String>, favoriteTeamIds: List<String>): Result<Exception, MatchList>
}
