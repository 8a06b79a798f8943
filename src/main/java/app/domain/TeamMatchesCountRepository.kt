package app.domain

import com.zendefen.domain.model.TeamMatchesCount
import com.zendefen.domain.shared.Result

interface TeamMatchesCountRepository {
    /**
     * Suspends and yields either an exception or a list of counts for the given team ids.
     */
    suspend fun getTeamMatchesCounts(vararg teamIds: String): Result<Exception, List<TeamMatchesCount>>
}
