/*
 * Fetches satellite data from the use case's repository and passes the Result on: a Value is
 * wrapped again in a new Result.Value, and an Error or Loading result is returned unchanged.
 */
package app.satellites

import com.zendefen.domain.shared.Result

class GetSatellitesExecute(
 private val useCase: GetSatellitesUseCase
) {

    suspend fun execute() : Result<Exception, List<Satellite2>> {
        val useCasesRes = useCase.repository.getSatelliteData()
        when (useCasesRes) {
            is Result.Value -> {
                // Any exception thrown while reading the value is returned as a Result.Error.
                val getSatellitesResult = try {
                    val maskedMatches = useCasesRes.value
                    Result.Value(maskedMatches)
                } catch (ex: Exception) {
                    Result.Error(ex)
                }
                return getSatellitesResult
            }
            is Result.Error -> return useCasesRes
            is Result.Loading -> return useCasesRes
        }
    }
}
