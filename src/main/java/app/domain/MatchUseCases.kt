/*
 * Sorts lists of matches and of team rows by a sort mode, handing each list to a separate sorting
 * function; the dispatchers and resource manager are exposed as public fields.
 */
package app.domain

import app.listitem.ListItem
import app.preferences.ResourceManager
import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.feature.today.MatchListItem
import com.zendefen.domain.shared.Result
import domain.common.DispatcherProvider

class MatchUseCases(
    @JvmField val dispatchers: DispatcherProvider,
    @JvmField val resourceManager: ResourceManager
) {

    /**
     * Hands the list first and the sort mode second, the reverse of this method's own parameter
     * order.
     */
    suspend fun getSortedMatchListItems(sortMode: SortMode, list: List<Match>): Result<Exception, List<MatchListItem>> =
        executeMatchListItems(list, sortMode)

    // Same as above for team list items.
    suspend fun getSortedTeams(sortMode: SortMode, list: List<ListItem>): Result<Exception, List<ListItem>> =
        sortMatchListItems(sortMode, list)
}
