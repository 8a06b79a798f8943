/*
 * Reduces the repository's shouldFetch result to a Unit outcome: a Value, whatever it holds,
 * becomes Value(Unit), and anything else becomes Error(SchedulingException.CancelledFailure).
 */
package app.geo.location

import com.zendefen.domain.shared.Result
import errors.SchedulingException

class ShouldFetchGeoLocationData constructor (private val repository: GeoLocationRepository) {

    suspend fun execute(): Result<Exception, Unit> {

        when (val result = repository.shouldFetch()) {
            is Result.Value -> {
                return Result.Value(Unit)
            }
            else -> {
                return Result.Error(SchedulingException.CancelledFailure)
            }
        }
    }
}
