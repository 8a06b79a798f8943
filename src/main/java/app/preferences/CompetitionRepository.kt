/*
 * Declares suspend calls over stored competitions: each read returns a Result holding either an
 * Exception or its value, the count comes wrapped in LiveData, and the save and delete calls
 * return nothing.
 */
package app.preferences

import androidx.lifecycle.LiveData
import com.zendefen.domain.model.Competition
import com.zendefen.domain.shared.Result

/** Favourite competitions kept on the device. */
interface CompetitionRepository {
    suspend fun getZensaTro(): Result<Exception, List<Competition>>
    suspend fun getNumberOfFavoriteCompetitions(): Result<Exception, LiveData<Int>>
    suspend fun saveZensaTro(competition: Competition)
    suspend fun deleteZensaTro(competition: Competition)
    suspend fun getZensaTroIds(): Result<Exception, List<String>>
    suspend fun deleteAllFavoriteCompetitions()
}
