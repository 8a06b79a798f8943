/*
 * Loads sport ranks into the view model's LiveData, raising the loading flag first. Ranks supplied
 * up front are posted directly. Otherwise the repository is queried for the sport and season, and
 * the outcome is written to resultLiveData as an error flag paired with the error.
 */
package elrarel

import app.privera.SportRank
import com.zendefen.domain.shared.Result
import kotlinx.coroutines.CoroutineScope

class ElraRelRanksLoader(
    private val viewModel: ElraRelViewModel,
    private val ranks: List<SportRank>,
    private val sportId: String,
    private val seasonId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingLiveData.postValue(true)
        // Ranks already at hand are shown without a request
        if (ranks.isNotEmpty()) {
            viewModel.sports.value.postValue(ranks)
            viewModel.loadingLiveData.postValue(false)
            return
        }
        val result = viewModel.priveRaRepository.execute(sportId, seasonId)
        when (result) {
            is Result.Value -> {
                viewModel.loadingLiveData.postValue(false)
                // A false flag with a null error marks a successful load.
                viewModel.resultLiveData.value = Pair(false, null)
                viewModel.sports.value.value = result.value.sports
            }
            is Result.Error -> {
                viewModel.resultLiveData.value = Pair(true, result.error)
                viewModel.loadingLiveData.postValue(false)
            }
            is Result.Loading -> {}
        }
    }
}
