package domain.usecase

import app.preferences.MatchRepository
import com.zendefen.domain.shared.Result

class GetTeamNamesUseCase(@JvmField val repository: MatchRepository) {

    /**
     * Returns the repository result unchanged: a Result holding either an Exception or the list of
     * the favourite matches' ids.
     */
    suspend fun getTeamNames(): Result<Exception, List<String>> = repository.getFavoriteMatchesIds()
}
