package app.satellites

import com.zendefen.domain.shared.Result

/**
 * Source of the list of satellites the backend knows.
 */
interface SatelliteRepository {
    suspend fun getSatelliteData(): Result<Exception, List<Satellite2>>
}
