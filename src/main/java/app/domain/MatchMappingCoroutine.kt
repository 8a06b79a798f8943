package app.domain

import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.shared.Result

/**
 * Sets the match's favorite flag from the stored favorite ids and marks its favorite teams
 */
suspend fun MatchMappingUseCase.matchMappingCoroutine(match: Match): Match {
    // A favorites lookup that returns anything other than a value marks no match as favorite.
    val favoriteIds = (getFavoriteMatchIds.getTeamNames() as? Result.Value<List<String>>)?.value ?: emptyList()

    match.isFavorite = favoriteIds.contains(match.id)
    markFavoriteTeams(match)
    return match

}
