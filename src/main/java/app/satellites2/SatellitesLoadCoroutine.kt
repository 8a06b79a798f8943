/*
 * Loads satellites for the view model. It raises the loading flag and clears the error pair, then
 * runs the fetch on the default dispatcher. On success it stores the value; on error it publishes
 * true with the error. A Loading result leaves the loading flag set.
 */
package app.satellites2

import app.satellites.GetSatellitesExecute
import com.zendefen.domain.shared.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SatellitesViewModel.loadSatellites() {
    loadingLiveData.value = true
    resultLiveData.value = false to null

    val result = withContext(Dispatchers.Default) {
        GetSatellitesExecute(this@loadSatellites.getSatellites).execute()
    }

    when (result) {
        is Result.Value -> {
            loadingLiveData.value = false
            resultLiveData.value = false to null
            satellites.value.value = result.value
        }
        is Result.Error -> {
            resultLiveData.value = true to result.error
            loadingLiveData.value = false
        }
        is Result.Loading -> {}
    }
}
