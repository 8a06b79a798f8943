package app.geolocation

import com.zendefen.domain.shared.Result
import config.CacheConfig
import errors.SchedulingException

class ShouldFetchGeoLocationData(
    private val repository: GeoLocationRepositoryImpl
) {
    suspend operator fun invoke(): Result<Exception, Unit> {
        // A default of 0L marks no recorded fetch, so a first run always proceeds regardless of
        // elapsed time.
        val lastFetched = repository.preferenceStore.get(0L, "GEO_DATA_LAST_FETCH_KEY") as Long
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - lastFetched

        // A stored fetch that is still within the validity period cancels a new fetch
        return if (lastFetched != 0L && elapsedTime < CacheConfig.VALIDITY) {
            Result.Error(SchedulingException.CancelledFailure)
        } else {
            Result.Value(Unit)
        }
    }
}
