/*
 * Declares the team counterpart of the competition store: reads return a Result of an Exception or
 * a value, the count comes as LiveData, and saves and deletes return nothing.
 */
package app.preferences

import androidx.lifecycle.LiveData
import com.zendefen.domain.feature.today.Team
import com.zendefen.domain.shared.Result

/** Favourite teams kept on the device. */
interface LocalTeamsRepository {
    suspend fun deleteAllFavoriteTeams()
    suspend fun getFavoriteTeamIds(): Result<Exception, List<String>>
    suspend fun getFavoriteTeams(): Result<Exception, List<Team>>
    suspend fun getNumberOfFavoriteTeams(): Result<Exception, LiveData<Int>>
    suspend fun saveFavoriteTeam(team: Team)
    suspend fun deleteFavoriteTeam(team: Team)
}
