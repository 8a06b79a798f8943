package domain.usecase

import app.preferences.MatchRepository
import com.zendefen.domain.feature.today.Match

class AddFavoriteMatchUseCase(@JvmField val repository: MatchRepository) {

    /**
     * Stores the match as a favourite. Any completed repository result is dropped and Unit
     * returned instead.
     */
    suspend fun addFavorite(match: Match) {
        repository.saveFavoriteMatch(match)
    }
}
