/*
 * Loads the user's locally stored vote on the IO dispatcher and publishes it to the view model's
 * winnerLive: the stored value on success, an empty string on error, and no change while loading.
 */
package app.voting2

import app.voting.GetUserVoteLocalCoroutine
import com.zendefen.domain.shared.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserVoteLoader(private val viewModel: VotingViewModel, private val userId: String) {
    suspend fun load() {
        val useCaseResult = withContext(Dispatchers.IO,
            GetUserVoteLocalCoroutine(viewModel.userVoting, userId, null) as suspend CoroutineScope.() -> Result<Exception, String>)

        when(useCaseResult) {
            is Result.Value -> viewModel.winnerLive.value = useCaseResult.value
            is Result.Error -> viewModel.winnerLive.value = ""
            is Result.Loading -> {}
        }
    }
}
