/*
 * Fetches the voting result for a match, tags it with this loader's vote as the played odd and
 * publishes it to userVotesLive. An error posts a failure pair to resultLiveData instead.
 */
package app.voting2

import com.zendefen.domain.shared.Result

class VotingResultLoader(private val viewModel: VotingViewModel, private val matchId: String, private val vote: String) {
    suspend fun load() {
        when(val result = viewModel.userVoting.getVotingResult(matchId)) {
            is Result.Value -> {
                result.value.apply { this.oddPlayed = this@VotingResultLoader.vote }
                viewModel.userVotesLive.value = result.value
            }
            is Result.Error -> viewModel.resultLiveData.value = Pair(true, Exception())
            is Result.Loading -> {}
        }
    }
}
