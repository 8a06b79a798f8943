package app.favorites

import androidx.lifecycle.Observer
import com.zendefen.domain.shared.Result

/**
 * Class used to update the count of all favourite events.
 * Adds the count LiveData as a source of the MediatorLiveData holding the latest count value.
 */
class FavoritesCount(private val viewModel: FavoritesViewModel) {
    suspend fun load() {
        when (val source = viewModel.numberOfFavorites.delegate.getNumberOfFavorites()) {
            // Only a successful result provides the count LiveData
            is Result.Value -> {

                // Unlike the other counters, every emitted value is forwarded as is, including
                // null and repeats of the current value.
                viewModel.eventCount.value.addSource(
                    source.value,
                    Observer { value ->
                        viewModel.eventCount.value.value = value
                    }
                )

            }
            else -> {}
        }

    }

}
