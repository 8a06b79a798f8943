/*
 * Fetches the current vote tallies for one match and converts them to UserVotes. Errors are mapped
 * as in the vote-sending call: cancellation is rethrown, an IOException becomes PermanentFailure,
 * other exceptions and non-2xx responses become RetryFailure.
 */
package app.data.injection

import com.zendefen.data.model.remote.RemoteUserVotes
import com.zendefen.data.model.remote.RemoteUserVotesKt.toUserVotes
import app.data.injection.RestApiProvider as RemoteVotingRepositoryImpl
import com.zendefen.domain.shared.Result
import app.voting.UserVotes

suspend fun MatchVotesFetch(
    repository: RemoteVotingRepositoryImpl,
    matchId : Int
) : Result<Exception, UserVotes> {
    val votesList: retrofit2.Response<RemoteUserVotes> = try {
        repository.restApi.getUserVotes(
            "YOUR_APP_ID",
            "YOUR_APP_KEY",
            "1",
            matchId)
    } catch (e: Exception) {
        if (e is kotlin.coroutines.cancellation.CancellationException) throw e
        return Result.Error(
            when (e) {
                is java.io.IOException -> errors.SchedulingException.PermanentFailure
                else -> errors.SchedulingException.RetryFailure
            }
        )
    }
    return if (votesList.isSuccessful) {
        try {
            // A null body on success makes !! throw, and the catch reports it as Result.Error
            // carrying that exception.
            Result.Value(toUserVotes(votesList.body()!!))
        } catch (e: Exception) {
            Result.Error(e)
        }
    } else {
        Result.Error(errors.SchedulingException.RetryFailure)
    }
}
