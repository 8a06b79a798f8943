/*
 * Fetches match counts from the repository for the given team ids, passed as varargs. A value
 * result is passed back rewrapped, and any other result is returned unchanged.
 */
package app.domain

import com.zendefen.domain.model.TeamMatchesCount
import com.zendefen.domain.shared.Result

suspend fun TeamMatchesUseCase.teamMatchesCountCoroutine(teamIds: List<String>): Result<Exception, List<TeamMatchesCount>> {
    val countUseCase = repository.getTeamMatchesCounts(*teamIds.toTypedArray())

    if (countUseCase is Result.Value) {
        try {
            val counts = countUseCase.value
            return Result.Value(counts)
        } catch (e: Exception) {
            return Result.Error(e)
        }
    }
    return countUseCase
}
