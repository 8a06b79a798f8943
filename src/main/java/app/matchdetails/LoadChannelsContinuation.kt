package app.matchdetails

import com.zendefen.domain.feature.today.Channel
import detail.DetailChannelMappingCoroutine
import detail.DetailsChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class LoadChannelsContinuation(
    private val viewModel: MatchDetailsViewModel,
    private val channels: List<Channel>
) {
    /**
     * Wraps the channels for the details list off the main thread, then publishes them.
     */
    suspend operator fun invoke() {
        viewModel.secondaryLiveData.value = withContext(
            viewModel.detailChannelMappingUseCase.dispatchers.default,
            DetailChannelMappingCoroutine(channels, null) as suspend CoroutineScope.() -> List<DetailsChannel>
        )
    }
}
