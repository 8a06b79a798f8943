/*
 * Fetches satellite data from the REST API on the IO dispatcher and returns a Result instead of
 * throwing. A successful response body is converted with toBaseSatelliteInfo. An unsuccessful
 * status or a failed conversion becomes Result.Error. Exceptions thrown by the request itself are
 * sorted into scheduling failures.
 */
package data.feature.satellites

import app.data.injection.RestApi
import app.satellites.SatelliteRepository
import app.satellites.Satellite2
import com.zendefen.data.model.remote.RemoteSatellitesResponse
import com.zendefen.data.model.remote.RemoteSatellitesResponseKt.toBaseSatelliteInfo
import com.zendefen.domain.shared.Result
import domain.common.DispatcherProvider
import errors.SchedulingException
import java.io.IOException
import kotlinx.coroutines.withContext

class SatellitesDataRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val restApiInterface: RestApi,
) : SatelliteRepository {

    override suspend fun getSatelliteData(): Result<Exception, List<Satellite2>> {

        return withContext(dispatcherProvider.io) {
            try {
                val data = restApiInterface.getSatellites("1")
                if (data.isSuccessful) {
                    try {
                        // If the body is null, the cast to a non-null type throws, and the inner
                        // catch turns that into an error.
                        Result.Value(toBaseSatelliteInfo((data.body() as RemoteSatellitesResponse).remoteSatelliteInfo))
                    } catch (exception: Exception) {
                        Result.Error(exception)
                    }
                } else {
                    // The status code is not kept, so callers cannot tell one failed status from
                    // another.
                    val exception = Exception()
                    Result.Error(exception)
                }
            } catch (exception: Exception) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being
                // reported as a failure.
                if (exception is kotlin.coroutines.cancellation.CancellationException) throw exception
                // I/O failures are reported apart from all other failures
                when (exception) {
                    is IOException -> Result.Error(SchedulingException.PermanentFailure)
                    else -> Result.Error(SchedulingException.RetryFailure)
                }
            }
        }
    }
}
