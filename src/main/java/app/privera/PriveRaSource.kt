package app.privera

import com.zendefen.domain.shared.Result

/**
 * Source of the sport ranks of a date; unwantedSatellites is a comma list of satellite ids whose
 * matches the filtered counts leave out.
 */
interface PriveRaSource {
    suspend fun getPriveRa(date: String, unwantedSatellites: String): Result<Exception, PriveRa>
}
