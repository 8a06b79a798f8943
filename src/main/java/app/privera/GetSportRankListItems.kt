package app.privera

import app.listitem.ListItem
import domain.common.DispatcherProvider
import kotlinx.coroutines.withContext

/**
 * Turns the sport ranks into the drawer's rows, all under the "popular_sports" header.
 */
class GetSportRankListItems(private val dispatcherProvider: DispatcherProvider) {
    suspend fun execute(sports: List<SportRank>): List<ListItem> = withContext(dispatcherProvider.default) {
        sports.map { ListItem(it, 0, "popular_sports") }
    }
}
