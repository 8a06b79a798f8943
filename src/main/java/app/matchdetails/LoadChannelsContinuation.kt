package app.matchdetails

import com.zendefen.domain.feature.today.Channel
import detail.DetailChannelMappingCoroutine
import detail.DetailsChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Body of MatchDetailsViewModel.loadChannels: the channels, each wrapped collapsed in a
 * DetailsChannel on the default dispatcher, become the channel list's value.
 */
internal class LoadChannelsContinuation(
    private val viewModel: MatchDetailsViewModel,
    private val channels: List<Channel>
) {
    suspend operator fun invoke() {
        viewModel.secondaryLiveData.value = withContext(
            viewModel.detailChannelMappingUseCase.dispatchers.default,
            DetailChannelMappingCoroutine(channels, null) as suspend CoroutineScope.() -> List<DetailsChannel>
        )
    }
}
