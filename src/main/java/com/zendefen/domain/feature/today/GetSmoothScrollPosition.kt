package com.zendefen.domain.feature.today

import app.listitem.ListItem
import com.zendefen.domain.shared.Result
import domain.common.DispatcherProvider
import domain.common.LocalizedFormatter
import kotlinx.coroutines.withContext

/**
 * Position a day list scrolls to: the first match that has not started yet, or the last row when
 * every match has.
 */
class GetSmoothScrollPosition(
    private val dispatcherProvider: DispatcherProvider,
    private val timeFormatter: LocalizedFormatter
) {
    suspend fun calculatePosition(items: List<ListItem>): Result<Exception, Int> =
        withContext(dispatcherProvider.default) {
            try {
                val now = System.currentTimeMillis()
                val index = items.indexOfFirst { (it.item as MatchListItem).match.rawTime >= now }
                Result.Value(if (index == -1) items.lastIndex else index)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
}
