package app.domain

import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.shared.Result

/**
 * Sets the match's favorite flag from the stored favorite ids and marks its favorite teams
 */
suspend fun MatchMappingUseCase.matchMappingCoroutine(match: Match): Match {
    // The cast throws when the favorites lookup returns anything other than a value.
    val favoriteIds = (getFavoriteMatchIds.getTeamNames() as Result.Value<List<String>>).value

    match.isFavorite = favoriteIds.contains(match.id)
    markFavoriteTeams(match)
    return match

}
