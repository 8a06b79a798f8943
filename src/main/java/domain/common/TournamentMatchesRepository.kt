package domain.common

import com.zendefen.domain.model.TournamentMatchesCount
import com.zendefen.domain.shared.Result

interface TournamentMatchesRepository {
    /**
     * Either an Error or the list of counts.
     */
    suspend fun getTournamentMatchesCount(vararg tournamentIds: String): Result<Exception, List<TournamentMatchesCount>>
}
