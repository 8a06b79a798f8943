package favorites

import androidx.lifecycle.LiveData
import com.zendefen.domain.shared.Result

/** The number of favourite matches, as LiveData (implemented by app.local.FavoritesCountRepository). */
interface FavoritesCountProvider {
    suspend fun getNumberOfFavorites(): Result<Exception, LiveData<Int>>
}
