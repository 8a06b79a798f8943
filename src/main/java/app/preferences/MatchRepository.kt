package app.preferences

import androidx.lifecycle.LiveData
import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.feature.today.MatchList
import com.zendefen.domain.shared.Result

/** Matches from the backend and the favourite matches kept on the device. */
interface MatchRepository {
    suspend fun getMatchesByCategory(ids: List<Int>, date: String, favoriteMatchIds: List<String>, favoriteTeamIds: List<String>): Result<Exception, MatchList>
    suspend fun getMatchesForTeams(teamIds: String, favoriteMatchIds: List<String>, favoriteTeamIds: List<String>, date: String): Result<Exception, MatchList>
    suspend fun getTorviTia(competitionId: String, favoriteMatchIds: List<String>, favoriteTeamIds: List<String>, date: String): Result<Exception, MatchList>
    suspend fun getNumberOfFavoriteMatches(): Result<Exception, LiveData<Int>>
    suspend fun deleteAllFavoriteMatches()
    suspend fun getFavoriteMatches(): Result<Exception, List<Match>>
    suspend fun getFavoriteMatchesIds(): Result<Exception, List<String>>
    suspend fun saveFavoriteMatch(favoriteMatch: Match)
    suspend fun deleteFavoriteMatch(favoriteMatch: Match)
}
