/*
 * Rebuilds the competition state from the current competition live data value on a background
 * dispatcher and writes the result back into that same live data; a null value does nothing.
 */
package app.torvitia

import app.domain.MatchMappingFavoritesCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReMapDataLambda(private val viewModel: TorviTiaViewModel) {
    suspend fun invoke() {
        val competition = viewModel.competitionLiveData.value
        if (competition != null) {
            // The value set later replaces the competition read above, even if the live data
            // changed during mapping.
            val liveDataForCompetition = viewModel.competitionLiveData
            // Mapping runs on the dispatcher; the result is set back on the caller's context.
            val uiState = withContext(Dispatchers.Default) {
                MatchMappingFavoritesCoroutine(
                    viewModel.competitionRepository,
                    competition
                ).invoke()
            }
            liveDataForCompetition.value = uiState
        }
    }
}
