/*
 * Posts a new-channels request to the REST API on the IO dispatcher and returns a Result instead
 * of throwing. Transport exceptions become scheduling failures, a non-successful response becomes
 * a bare Exception, and a successful body is returned as a String.
 */
package com.zendefen.data.feature.new_channel

import app.data.injection.RestApi
import domain.common.DispatcherProvider
import com.zendefen.domain.feature.new_channel.INewChannelRepository
import com.zendefen.domain.model.NewChannelsRequest
import com.zendefen.domain.shared.Result
import errors.SchedulingException
import java.io.IOException
import kotlinx.coroutines.withContext

class NewChannelRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val restApiInterface: RestApi
) : INewChannelRepository {
    override suspend fun sendChannels(request: NewChannelsRequest): Result<Exception, String> =
        withContext(dispatcherProvider.io) {
            val response = try {
                restApiInterface.postNewChannels(request, "1")
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still stops, while every other
                // exception is mapped to a Result.
                if (e is kotlin.coroutines.cancellation.CancellationException) throw e
                return@withContext Result.Error(
                    if (e is IOException) SchedulingException.PermanentFailure
                    else SchedulingException.RetryFailure
                )
            }

            if (response.isSuccessful()) {
                try {
                    // A null or non-String body makes the cast throw, and that exception is
                    // returned as Result.Error.
                    Result.Value(response.body() as String)
                } catch (e: Exception) {
                    Result.Error(e)
                }
            } else {
                Result.Error(Exception())
            }
        }
}
