package app.ui

import androidx.lifecycle.MutableLiveData
import app.listitem.ListItem
import app.privera.SportRank
import com.zendefen.domain.shared.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Body of SatellitesViewModel.updateSatellites: loads the sport ranks for the date without the
 * unwanted satellites' matches and publishes them and the drawer's rows; an error goes to the
 * result LiveData.
 */
class UpdateSatellitesCoroutine(
    private val viewModel: SatellitesViewModel,
    private val date: String?,
    private val unwantedSatellites: String
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingLiveData.value = true
        when (val result = viewModel.getPriveRa.execute(date ?: "", unwantedSatellites)) {
            is Result.Value -> {
                val sports = result.value.sports
                (viewModel.sportRankListItems.value as MutableLiveData<List<SportRank>>).value = sports
                (viewModel.priveRa.value as MutableLiveData<List<ListItem>>).value =
                    viewModel.getSportRankListItems.execute(sports)
                viewModel.resultLiveData.value = Pair(false, null)
            }
            is Result.Error -> viewModel.resultLiveData.value = Pair(true, result.error)
            is Result.Loading -> {}
        }
        viewModel.loadingLiveData.value = false
    }
}
