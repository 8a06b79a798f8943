package app.geolocation

import app.data.injection.RestApi
import app.geo.location.GeoLocationRepository
import app.preferences.PreferenceStore
import com.zendefen.domain.shared.Result
import domain.common.DispatcherProvider
import kotlinx.coroutines.withContext

/**
 * Fetches the user's country from the geolocation service into the preferences (GEO_DATA_KEY,
 * with the fetch time under GEO_DATA_LAST_FETCH_KEY), on the IO dispatcher.
 */
class GeoLocationRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    val remoteApi: RestApi,
    val preferenceStore: PreferenceStore
) : GeoLocationRepository {

    override suspend fun fetchUserGeoLocation(): Result<Exception, Unit> =
        withContext(dispatcherProvider.io) { FetchUserGeoLocationFromApi(this@GeoLocationRepositoryImpl)() }

    override suspend fun shouldFetch(): Result<Exception, Unit> =
        withContext(dispatcherProvider.io) { ShouldFetchGeoLocationData(this@GeoLocationRepositoryImpl)() }
}
