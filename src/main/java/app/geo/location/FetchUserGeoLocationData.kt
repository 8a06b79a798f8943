/*
 * Reduces the repository's geo location fetch to a Unit result: any Value becomes Value(Unit), and
 * anything else becomes Error(SchedulingException.CancelledFailure).
 */
package app.geo.location

import com.zendefen.domain.shared.Result
import errors.SchedulingException

class FetchUserGeoLocationData constructor(private val repository: GeoLocationRepository) {

    suspend fun execute(): Result<Exception, Unit> {

        when (val result = repository.fetchUserGeoLocation()) {
            is Result.Value -> {
                return Result.Value(Unit)
            }
            else -> {
                return Result.Error(SchedulingException.CancelledFailure)
            }
        }
    }
}
