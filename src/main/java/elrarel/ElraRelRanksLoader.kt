package elrarel

import app.privera.SportRank
import com.zendefen.domain.shared.Result

class ElraRelRanksLoader(
    private val viewModel: ElraRelViewModel,
    private val ranks: List<SportRank>,
    private val sportId: String,
    private val seasonId: String
) {

    suspend fun load() {
        // Loading is raised before either path so that both paths can lower it.
        viewModel.loading.i(true)
        // Ranks already at hand are shown without a request
        if (ranks.isNotEmpty()) {
            viewModel.priveRa.i(ranks)
            viewModel.loading.i(false)
            return
        }
        val result = viewModel.priveRaRepository.getPriveRa(sportId, seasonId)
        when (result) {
            is Result.Value -> {
                viewModel.loading.i(false)
                // A success clears any earlier error flag, and the cause is set to null.
                viewModel.error.l(Pair(false, null))
                viewModel.priveRa.l(result.value.ranks)
            }
            is Result.Error -> {
                // The cause travels with the flag only on failure.
                viewModel.error.l(Pair(true, result.error))
                viewModel.loading.i(false)
            }
        }
    }
}
