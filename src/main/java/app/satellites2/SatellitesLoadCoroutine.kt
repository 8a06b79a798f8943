package app.satellites2

import app.satellites.getSatellitesExecute
import com.zendefen.domain.shared.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SatellitesViewModel.loadSatellites() {
    satellitesLoading.value = true
    // Clears any earlier error before loading; a Loading result leaves the loading flag set.
    satellitesError.value = false to null

    val result = withContext(Dispatchers.Default) {
        getSatellitesExecute(this@loadSatellites.getSatellites.useCase)
    }

    when (result) {
        is Result.Value -> {
            satellitesLoading.value = false
            satellitesError.value = false to null
            satellites.value = result.value
        }
        is Result.Error -> {
            // Previously loaded satellites keep their value after an error.
            satellitesError.value = true to result.error
            satellitesLoading.value = false
        }
        Result.Loading -> {}
    }
}
