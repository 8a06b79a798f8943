/*
 * Decides whether the match-winner question is shown and publishes the answer to the view model's
 * quaternaryLiveData.
 */
package app.matchdetails

import com.zendefen.domain.shared.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import matchwinner.IsMatchWinnerQuestionEnabledCoroutine
import kotlinx.coroutines.withContext

internal class GetMatchWinnerQuestionStateContinuation(
    private val viewModel: MatchDetailsViewModel,
    private val matchId: Int
) {
    suspend operator fun invoke() {
        // Ids listed in competitionIds switch the question off directly, with no lookup.
        if (viewModel.competitionIds.contains(matchId)) {
            viewModel.quaternaryLiveData.value = false
        } else {
            // The enabled check runs on the IO dispatcher; a result other than Result.Value leaves
            // the LiveData as it was.
            when (val result =
                withContext(Dispatchers.IO, IsMatchWinnerQuestionEnabledCoroutine(viewModel.getMatchWinnerQuestionState, null) as suspend CoroutineScope.() -> Result<Exception, Boolean>)) {
                is Result.Value -> viewModel.quaternaryLiveData.value = result.value
                else -> {}
            }
        }
    }
}
