/*
 * Re-runs match mapping on the match held in matchLiveData, publishes the mapped match, then
 * starts loading channels; nothing happens when the LiveData holds null.
 */
package app.matchdetails

import androidx.lifecycle.viewModelScope
import app.domain.matchMappingCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ReMapMatchContinuation(private val outerViewModel: MatchDetailsViewModel) {
    suspend operator fun invoke() {
        val match = outerViewModel.matchLiveData.value ?: return
        val mappedMatch = withContext(Dispatchers.Default) {
            outerViewModel.matchMappingUseCase.matchMappingCoroutine(
                match
            )
        }
        outerViewModel.matchLiveData.value = mappedMatch
        outerViewModel.viewModelScope.launch {
            // Channels come from the match before mapping, not from mappedMatch.
            LoadChannelsContinuation(outerViewModel, match.channels)()
        }
    }
}
