package domain.usecase

import app.preferences.MatchRepository
import com.zendefen.domain.feature.today.Match

class RemoveFavoriteMatchUseCase(@JvmField val repository: MatchRepository) {

    /**
     * Deletes the favourite match. Any completed repository result is discarded and Unit returned
     * in its place.
     */
    suspend fun removeFavorite(match: Match) {
        repository.deleteFavoriteMatch(match)
    }
}
