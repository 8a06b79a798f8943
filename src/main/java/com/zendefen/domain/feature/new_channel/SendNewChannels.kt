package com.zendefen.domain.feature.new_channel

import com.zendefen.domain.model.NewChannelsRequest
import com.zendefen.domain.shared.Result
import domain.common.DispatcherProvider
import kotlinx.coroutines.withContext

/**
 * Sends the user's channel suggestion for a match to the backend.
 */
class SendNewChannels(
    private val dispatcherProvider: DispatcherProvider,
    private val repository: INewChannelRepository
) {
    suspend fun execute(request: NewChannelsRequest): Result<Exception, String> =
        withContext(dispatcherProvider.io) { repository.sendChannels(request) }
}
