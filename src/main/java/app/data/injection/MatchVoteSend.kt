/*
 * Posts a single vote for an event and returns the tallies the server sends back, converted to
 * UserVotes. The JSON body is built by hand. Failures in the request, the HTTP status or the
 * conversion all come back as Result.Error, while coroutine cancellation still propagates.
 */
package app.data.injection

import com.zendefen.data.model.remote.RemoteUserVotes
import com.zendefen.data.model.remote.RemoteUserVotesKt.toUserVotes
import app.data.injection.RestApiProvider as RemoteVotingRepositoryImpl
import com.zendefen.domain.shared.Result
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.voting.UserVotes

suspend fun MatchVoteSend(
    repository: RemoteVotingRepositoryImpl,
    eventId : String,
    userVote : String
) : Result<Exception, UserVotes> {
    // eventId must be a decimal integer string, or parseInt throws NumberFormatException before
    // any request is made.
    val voteAsInt = Integer.parseInt(eventId)
    val jsonObject = org.json.JSONObject()
    jsonObject.put("event_id", voteAsInt)
    // Only "1", "2" and "X" are accepted; e.g. eventId "42" with "X" gives
    // {"event_id":42,"outcome_X":1}.
    val key = when (userVote) {
        "1" -> "outcome_1"
        "2" -> "outcome_2"
        "X" -> "outcome_X"
        else -> throw IllegalArgumentException("Vote not supported")
    }
    jsonObject.put(key, 1)
    val requestBody = jsonObject.toString()
        .toRequestBody("application/json".toMediaTypeOrNull())
    val votesFeedback: retrofit2.Response<RemoteUserVotes> = try {
        repository.restApi.setUserVotes(
            requestBody, "YOUR_APP_ID", "YOUR_APP_KEY", "1")
    } catch (e: Exception) {
        if (e is kotlin.coroutines.cancellation.CancellationException) throw e
        return Result.Error(
            when(e) {
                is java.io.IOException -> errors.SchedulingException.PermanentFailure
                else -> errors.SchedulingException.RetryFailure
            }
        )
    }

    return if (votesFeedback.isSuccessful) {
        try {
            // A null body on success makes !! throw, and the catch returns that as Result.Error.
            Result.Value(toUserVotes(votesFeedback.body()!!))
        } catch (e: Exception) {
            Result.Error(e)
        }
    } else {
        Result.Error(errors.SchedulingException.RetryFailure)
    }
}
