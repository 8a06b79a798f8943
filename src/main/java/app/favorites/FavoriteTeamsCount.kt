package app.favorites

import androidx.lifecycle.Observer
import com.zendefen.domain.shared.Result

/**
 * Class used to update the count of favourite teams.
 * Adds the count LiveData as a source of the MediatorLiveData holding the latest count value.
 */
class FavoriteTeamsCount(private val viewModel: FavoritesViewModel) {
    suspend fun load() {
        when (val source = viewModel.favoriteTeamsCount.repository.getNumberOfFavoriteTeams()) {
            is Result.Value -> {

                viewModel.teamCount.addSource(
                    source.value,
                    Observer {
                        // The count is written only when it differs, so equal values cause no
                        // extra notifications.
                        if (it != viewModel.teamCount.value) {
                            // A null count is stored as 0.
                            viewModel.teamCount.value = it ?: 0
                        }
                    }
                )

            }
            else -> {}
        }
    }
}
