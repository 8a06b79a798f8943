package app.favorites

import androidx.lifecycle.Observer
import com.zendefen.domain.shared.Result

/**
 * Class used to update the count of favourite matches.
 * Adds the count LiveData as a source of the MediatorLiveData holding the latest count value.
 */
class FavoriteMatchesCount(private val viewModel: FavoritesViewModel) {
    suspend fun load() {
        when (val source = viewModel.favoriteMatchesCount.repository.getNumberOfFavoriteMatches()) {
            is Result.Value -> {

                viewModel.matchCount.addSource(
                    source.value,
                    Observer {

                        // The count is written only when it differs, so equal values cause no
                        // extra notifications.
                        if (it != viewModel.matchCount.value) {
                            // A null count is stored as 0.
                            viewModel.matchCount.value = it ?: 0
                        }
                    }
                )

            }
            else -> {}
        }
    }
}
