/*
 * Requests tournament match counts for a set of ids and converts each response body item into a
 * TournamentMatchesCount, wrapped in a Result. It uses the same error mapping as the team
 * counterpart. A body that cannot be cast or mapped yields an Error with the original exception.
 * An unsuccessful status yields RetryFailure, an IOException yields PermanentFailure, and other
 * exceptions yield RetryFailure.
 */
package app.provider

import app.data.injection.RestApi
import app.data.injection.getTournamentMatchesCountForDate
import com.zendefen.data.model.remote.RemoteTournamentMatchesCountResponseBody
import com.zendefen.data.model.remote.RemoteTournamentMatchesCountResponseBodyKt.toTournamentMatchesCount
import com.zendefen.domain.model.TournamentMatchesCount
import com.zendefen.domain.shared.Result
import domain.common.TournamentMatchesRepository
import errors.SchedulingException
import java.io.IOException

internal class RemoteTournamentMatchesCountImpl(private val restApiInterface: RestApi) : TournamentMatchesRepository {
    override suspend fun getTournamentMatchesCount(vararg ids: String): Result<Exception, List<TournamentMatchesCount>> = try {
        val response = restApiInterface.getTournamentMatchesCountForDate(*ids)
        if (response.isSuccessful) {
            try {
                // The items are mapped in order, so the output list keeps the body's order and
                // length.
                Result.Value((response.body() as List<RemoteTournamentMatchesCountResponseBody>).map { toTournamentMatchesCount(it) })
            } catch (exception: Exception) {
                Result.Error(exception)
            }
        } else {
            Result.Error(SchedulingException.RetryFailure)
        }
    } catch (exception: Exception) {
        // Without this rethrow, the outer catch would swallow cancellation and report it as
        // RetryFailure.
        if (exception is kotlin.coroutines.cancellation.CancellationException) throw exception
        if (exception is IOException) Result.Error(SchedulingException.PermanentFailure) else Result.Error(SchedulingException.RetryFailure)
    }
}
