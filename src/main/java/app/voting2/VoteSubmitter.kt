/*
 * Sends a vote for a match through the view model's userVoting. On success, it saves the vote
 * locally, marks the returned votes with the played odd and as fresh, and publishes them to
 * userVotesLive. On error, it posts a failure pair to resultLiveData.
 */
package app.voting2

import app.voting.SaveUserVoteLocalCoroutine
import com.zendefen.domain.shared.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VoteSubmitter(private val viewModel: VotingViewModel, private val matchId: String, private val vote: String) {
    suspend fun submit() {
        when(val result = viewModel.userVoting.sendVote(matchId, vote)) {
            is Result.Value -> {
                // The local save on the IO dispatcher finishes before the live data is updated.
                withContext(Dispatchers.IO, SaveUserVoteLocalCoroutine(viewModel.userVoting, matchId, vote, null) as suspend CoroutineScope.() -> Any?)
                val userVotes = result.value.apply { oddPlayed = vote; freshVote = true}
                viewModel.userVotesLive.value = userVotes
            }
            is Result.Error -> viewModel.resultLiveData.value = Pair(true, Exception())
            is Result.Loading -> {}
        }
    }
}
