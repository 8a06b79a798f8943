package app.domain

import com.zendefen.domain.shared.Result

suspend fun GetTeamMatchesCount.teamMatchesCountCoroutine(teamIds: List<String>): Result<*> {
    val countUseCase = repository.getTeamMatchesCounts(*teamIds.toTypedArray())

    if (countUseCase is Result.Value) {
        try {
            val counts = countUseCase.value
            return Result.Value(counts)
        } catch (e: Exception) {
            return Result.Error(e)
        }
    }
    // Any result other than a value, including errors, is returned unchanged.
    return countUseCase
}
