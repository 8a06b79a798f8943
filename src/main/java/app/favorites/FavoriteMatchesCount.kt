package app.favorites

import features.today.ChangedObserver
import com.zendefen.domain.shared.Result

/**
 * Class used to update the count of favourite matches.
 * Adds the count LiveData as a source of the MediatorLiveData holding the latest count value.
 */
class FavoriteMatchesCount(private val viewModel: MainViewModel) {
    suspend fun load() {
        when (val source = viewModel.favoriteMatchesCount.repository.getNumberOfFavoriteMatches()) {
            is Result.Value -> {

                viewModel.teamCount.addSource(
                    source.value,
                    ChangedObserver(1) {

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
