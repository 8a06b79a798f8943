/*
 * Fetches match counts for the given team ids from the REST API and maps them to domain objects
 * inside a Result. A successful response becomes a Value. A failure while casting or mapping the
 * body becomes an Error holding that exception. A non-success HTTP status gives RetryFailure. A
 * thrown IOException gives PermanentFailure, and any other exception gives RetryFailure.
 */
package app.provider

import app.data.injection.RestApi
import app.data.injection.getTeamMatchesCountForDate
import app.domain.TeamMatchesCountRepository
import com.zendefen.data.model.remote.RemoteTeamMatchesCountResponseBody
import com.zendefen.data.model.remote.RemoteTeamMatchesCountResponseBodyKt.toTeamMatchesCount
import com.zendefen.domain.model.TeamMatchesCount
import com.zendefen.domain.shared.Result
import errors.SchedulingException
import java.io.IOException

internal class RemoteTeamMatchesCountImpl(private val restApiInterface: RestApi) : TeamMatchesCountRepository {
    override suspend fun getTeamMatchesCounts(vararg ids: String): Result<Exception, List<TeamMatchesCount>> = try {
        val response = restApiInterface.getTeamMatchesCountForDate(*ids)
        if (response.isSuccessful) {
            try {
                // A null body fails this cast, and the inner catch turns that into an Error
                // carrying the cast exception.
                Result.Value((response.body() as List<RemoteTeamMatchesCountResponseBody>).map { toTeamMatchesCount(it) })
            } catch (exception: Exception) {
                Result.Error(exception)
            }
        } else {
            Result.Error(SchedulingException.RetryFailure)
        }
    } catch (exception: Exception) {
        // Cancellation is rethrown so that coroutine cancellation propagates instead of being
        // turned into an Error.
        if (exception is kotlin.coroutines.cancellation.CancellationException) throw exception
        if (exception is IOException) Result.Error(SchedulingException.PermanentFailure) else Result.Error(SchedulingException.RetryFailure)
    }
}
