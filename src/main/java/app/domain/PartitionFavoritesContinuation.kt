/*
 * Builds sorted MatchListItems through the use cases and splits them into matches involving a
 * favorite team and all the rest. Each item is wrapped in a ListItem with section 1 or 2 and a
 * localized header string. The Boolean in the result is true when at least one favorite match
 * exists.
 */
package app.domain

import app.listitem.ListItem
import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.feature.today.MatchListItem
import com.zendefen.domain.shared.Result

suspend fun partitionFavoriteTeamsMatches(
    useCases: MatchUseCases,
    matches: List<Match>,
    filter: SortMode
): Result<Exception, Pair<Boolean, List<ListItem>>> {
    // Requires a Value result; any other Result makes this cast throw.
    val listItems = (useCases.getSortedMatchListItems(filter, matches) as Result.Value<List<MatchListItem>>).value

    val favoriteListItems: MutableList<MatchListItem> = mutableListOf()
    val nonFavoriteListItems: MutableList<MatchListItem> = mutableListOf()

    // A match is a favorite if either team is a favorite. Each half keeps the sorted order it had
    // before the split.
    listItems.forEach { listItem: MatchListItem ->
        if (listItem.match.team1.isFavorite || listItem.match.team2.isFavorite) {
            favoriteListItems.add(listItem)
        } else {
            nonFavoriteListItems.add(listItem)
        }
    }

    val result: MutableList<ListItem> = mutableListOf()
    // All favorite items come before all other items in the result.
    favoriteListItems.forEach { listItem: MatchListItem ->
        result.add(ListItem(listItem, 1L, useCases.resourceManager.getString("favorite_teams_item_title")))
    }
    nonFavoriteListItems.forEach { listItem: MatchListItem ->
        result.add(ListItem(listItem, 2L, useCases.resourceManager.getString("competitions_item_title")))
    }

    return try {
        Result.Value(Pair(favoriteListItems.isNotEmpty(), result))
    } catch (e: Exception) {
        Result.Error(e)
    }
}
