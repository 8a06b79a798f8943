/*
 * Holds the favourite-competitions list shown by ZensaTroFragment, together with the use cases
 * that load and delete favourites and the handler that removes their notifications. The LiveData
 * is created on first access through LiveDataInitializer, and the same instance is returned
 * afterwards.
 */
package zensatro.presentation

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.favorites.BaseViewModel
import app.listitem.ListItem
import lists.InsertItemInList
import app.notifications.FavoriteMatchHandler
import domain.common.DispatcherProvider
import zensatro.domain.CompetitionRepositoryHolder
import zensatro.domain.GetZensaTro
import com.zendefen.domain.model.Competition
import ads.CreateGeneralAdItem

class ZensaTroViewModel(
    dispatcherProvider: DispatcherProvider,
    val getZensaTro: GetZensaTro,
    val deleteZensaTro: CompetitionRepositoryHolder,
    val scheduleNotification: FavoriteMatchHandler,
    insertItemInList: InsertItemInList,
    createGeneralAdItem: CreateGeneralAdItem
) : BaseViewModel(dispatcherProvider) {

    private val favoriteCompetitionsLazy = lazy(LiveDataInitializer)
    val favoriteCompetitions: MutableLiveData<List<ListItem>> by favoriteCompetitionsLazy

    /**
     * Only Competition items are handled: ad items are skipped and a null list does nothing. The
     * list must still hold the competitions when this is called, and DeleteConfirmedListener
     * empties it only after this call.
     */
    suspend fun removeNotifications(context: Context) {
        favoriteCompetitions.value
            ?.filter { it.item is Competition }
            ?.forEach { card ->
                val competition = card.item as Competition
                scheduleNotification.removeNotification(context, competition.id)
            }
    }
}
