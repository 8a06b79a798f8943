/*
 * Filters list items by a search query on the default dispatcher and returns the kept items in
 * their original order as Result.Value, or any exception as Result.Error. Each item's wrapped item
 * is cast to MatchListItem, so an item of another type ends the whole call with Result.Error
 * rather than a partial list.
 */
package com.zendefen.domain.feature.today

import app.listitem.ListItem

import com.zendefen.domain.shared.Result

import domain.common.DispatcherProvider

import kotlinx.coroutines.withContext

class MatchListItemFilteringUseCase(private val dispatcherProvider: DispatcherProvider) {
    /**
     * Keeps the items whose teams, header title or channel names contain the search query, ignoring case.
     */
    suspend fun execute(
        searchQuery: String = "",
        matchListItems: List<ListItem>
    ): Result<Exception, List<ListItem>> {
        return withContext(dispatcherProvider.default) {
            try {
                val filteredMatchListItems = mutableListOf<ListItem>()
                for (matchListItem: ListItem in matchListItems) {
                    val match = (matchListItem.item as MatchListItem).match
                    // An empty query, the default, is contained in every string, so every item is
                    // kept; "ARS" matches a team named "Arsenal" because case is ignored.
                    val isFilteredItem = (match.team1.text.contains(searchQuery, true) ||
                            match.team2.text.contains(searchQuery, true) ||
                            matchListItem.headerTitle.contains(searchQuery, true) ||
                            match.channels.any { channel: Channel ->
                                channel.name.contains(searchQuery, true)
                            })
                    if (isFilteredItem) {
                        filteredMatchListItems.add(matchListItem)
                    }
                }
                return@withContext Result.Value(filteredMatchListItems)

            } catch (ex: Exception) {
                return@withContext Result.Error(ex)
            }
        }
    }
}
