package com.zendefen.domain.feature.new_channel

import com.zendefen.domain.model.NewChannelsRequest
import com.zendefen.domain.shared.Result

/**
 * Sends a user's channel suggestion for a match; the value is the backend's answer text.
 */
interface INewChannelRepository {
    suspend fun sendChannels(request: NewChannelsRequest): Result<Exception, String>
}
