package app.geo.location

import com.zendefen.domain.shared.Result

/**
 * The user's country from the geolocation service, kept in the preferences: whether it is due
 * for a fetch (a Value) or still fresh (an Error), and the fetch itself.
 */
interface GeoLocationRepository {
    suspend fun fetchUserGeoLocation(): Result<Exception, Unit>

    suspend fun shouldFetch(): Result<Exception, Unit>
}
