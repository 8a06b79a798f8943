package domain.common

import com.zendefen.domain.shared.Result

// Re-wraps the repository data as a list; a failed cast becomes an error result
suspend fun MatchesCountDependencies.execute(tournamentIds: List<String>): Result<*, *> {
    // The ids are spread as varargs; an empty list passes no ids.
    val result = repository.getTournamentMatchesCount(*tournamentIds.toTypedArray())
    if (result is Result.Value<*>) {
        return try {
            Result.Value(result.value as List<*>)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
    // Errors and other non-success results are returned unchanged.
    return result
}
