package app.domain

import app.listitem.ListItem
import com.zendefen.domain.feature.today.MatchListItem
import com.zendefen.domain.shared.Result

/**
 * Process a list of matches and return true if one or more matches is a favorite, or false
 * if none was
 */
suspend fun MatchMappingUseCase.matchMappingListCoroutine(items: List<ListItem>): Pair<Boolean, List<ListItem>> {
    //Check which matches and teams are favorites
    var favoriteMatchFound = false
    val favoriteIdsResult = getFavoriteMatchIds.getTeamNames()

    // The mapped list is discarded. Matches are changed in place and the same list is returned.
    items.map {
        // Every item must wrap a MatchListItem, or this cast throws.
        val item: MatchListItem = it.item as MatchListItem
        item.match.isFavorite =
            (favoriteIdsResult as? Result.Value<List<String>>)?.value?.contains(item.match.id) ?: false
        // The returned flag comes from markFavoriteTeams, not from the favorite match ids.
        if (markFavoriteTeams(item.match)) {
            favoriteMatchFound = true
        }
    }

    return Pair(favoriteMatchFound, items)
}
