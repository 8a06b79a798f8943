/*
 * Fetches geolocation from the remote API once; on success it stores the country code and the
 * fetch time in the preference store, and on thrown errors it returns scheduling failures instead.
 */
package app.geolocation

import app.data.injection.getGeoLocation
import com.zendefen.data.model.remote.RemoteGeoLocationData
import com.zendefen.domain.shared.Result
import errors.SchedulingException
import java.io.IOException

class FetchUserGeoLocationFromApi(
    private val repository: GeoLocationRepositoryImpl
) {
    suspend operator fun invoke(): Result<Exception, Unit> {
        val remoteResponse = try {
            repository.remoteApi.getGeoLocation()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops, rather than being reported as a
            // retry failure.
            if (e is kotlin.coroutines.cancellation.CancellationException) throw e
            return when (e) {
                is IOException -> Result.Error(SchedulingException.PermanentFailure)
                else -> Result.Error(SchedulingException.RetryFailure)
            }
        }
        return if (remoteResponse.isSuccessful) {
            val geoLocationData: RemoteGeoLocationData? = remoteResponse.body()
            val retrievedCountryCode = geoLocationData?.geopluginCountryCode ?: ""

            repository.preferenceStore.put(retrievedCountryCode, "GEO_DATA_KEY")
            val currentTime = System.currentTimeMillis()
            // ShouldFetchGeoLocationData compares this timestamp with CacheConfig.VALIDITY to
            // cancel fetches made too soon.
            repository.preferenceStore.put(currentTime, "GEO_DATA_LAST_FETCH_KEY")
            Result.Value(Unit)
        } else {
            // A non-success HTTP status returns a plain Exception rather than a
            // SchedulingException, and leaves the stored values untouched.
            Result.Error(Exception())
        }
    }
}
