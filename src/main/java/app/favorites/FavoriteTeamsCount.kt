package app.favorites

import app.calendar.day.LayoutObserver
import com.zendefen.domain.shared.Result

/**
 * Class used to update the count of favourite teams.
 * Adds the count LiveData as a source of the MediatorLiveData holding the latest count value.
 */
class FavoriteTeamsCount(private val viewModel: MainViewModel) {
    suspend fun load() {
        when (val source = viewModel.favoriteTeamsCount.repository.getNumberOfFavoriteTeams()) {
            is Result.Value -> {

                viewModel.matchCount.addSource(
                    source.value,
                    LayoutObserver(3) {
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
