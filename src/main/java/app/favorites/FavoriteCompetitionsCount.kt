package app.favorites

import androidx.lifecycle.Observer
import com.zendefen.domain.shared.Result

/**
 * Class used to update the count of favourite competitions.
 * Adds the count LiveData as a source of the MediatorLiveData holding the latest count value.
 */
class FavoriteCompetitionsCount(private val viewModel: FavoritesViewModel) {
    suspend fun load() {
        // Any result other than Value adds no source, so the count keeps its previous value.
        when (val source = viewModel.favoriteCompetitionsCount.repository.getNumberOfFavoriteCompetitions()) {
            is Result.Value -> {

                viewModel.competitionCount.addSource(
                    source.value,
                    Observer {
                        // The count is written only when it differs, so observers are not notified
                        // again for an equal value.
                        if (it != viewModel.competitionCount.value) {
                            // A null count is stored as 0.
                            viewModel.competitionCount.value = it ?: 0
                        }
                    }
                )

            }
            else -> {}
        }
    }
}
