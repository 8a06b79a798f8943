/*
 * Loads, builds and clears the favorite-match list, holding it in itemsLiveData.
 * getFavoriteMatches fetches favorites from the repository, filters them with SatelliteMatchFilter
 * and wraps them in a MatchList. It hands that list to BuildDoubleHeaderItems, whose successful
 * result replaces the LiveData value. deleteAllFavoriteMatches clears the repository and walks the
 * still-present list to pass each match id to scheduleNotification. Only after that does it remove
 * the match entries, so this order must be kept.
 */
package app.favorite.matches

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.admanager.MatchAdItemCreator
import domain.common.DispatcherProvider
import domain.usecase.AddFavoriteMatchUseCase
import domain.usecase.CompetitionUseCaseHolder
import app.favorites.BaseViewModel
import lists.InsertItemInList
import app.listitem.ListItem
import app.domain.BuildDoubleHeaderItems
import app.domain.DispatcherProviderHolder
import app.notifications.FavoriteMatchHandler
import app.satellites.SatelliteMatchFilter
import app.privera.SportRank
import com.zendefen.domain.feature.today.MatchList
import com.zendefen.domain.feature.today.MatchListItem
import com.zendefen.domain.shared.Result
import kotlinx.coroutines.launch

class FavoriteMatchesViewModel(
    dispatcherProvider: DispatcherProvider,
    private val getFavoriteMatches: CompetitionUseCaseHolder,
    val deleteFavoriteMatches: AddFavoriteMatchUseCase,
    private val getMatchListItems: DispatcherProviderHolder,
    val scheduleNotification: FavoriteMatchHandler,
    private val filterMatchesByUnwantedSatellites: SatelliteMatchFilter,
    private val insertItemInList: InsertItemInList,
    private val createMatchAdItem: MatchAdItemCreator
) : BaseViewModel(dispatcherProvider) {

    /**
     * Created lazily on first access; the fragment reads and writes it through itemsLiveData.
     */
    private val liveData: MutableLiveData<MutableList<ListItem>> by lazy { MutableLiveData<MutableList<ListItem>>() }
    val itemsLiveData:MutableLiveData<MutableList<ListItem>> get() = liveData

    private suspend fun getMatchListItems(
        matchList: MatchList,
        sports: List<SportRank>
    ) = launch {
        // Only a Result.Value replaces the list; any other result leaves the previous list in
        // place.
        val result = BuildDoubleHeaderItems(matchList, getMatchListItems, sports).build()
        if (result is Result.Value) {
            itemsLiveData.value = result.value as MutableList<ListItem>
        }
    }

    /**
     * Non-Value results from the repository are ignored, leaving itemsLiveData unchanged.
     */
    fun getFavoriteMatches(sports: List<SportRank>) = launch {
        when (val result = getFavoriteMatches.repository.getFavoriteMatches()) {
            is Result.Value -> {
                val filteredMatches =
                    filterMatchesByUnwantedSatellites.filterMatches(result.value, true)
                    val matchList =
                        MatchList("", filteredMatches, "")
                    getMatchListItems(matchList, sports)
            }
            else -> {}
        }
    }

    fun deleteAllFavoriteMatches(context: Context) = launch {
        deleteFavoriteMatches.repository.deleteAllFavoriteMatches()
        removeNotifications(context)
        // Only MatchListItem entries are removed; entries of other types stay in the list.
        itemsLiveData.value?.removeAll { it.item is MatchListItem }
        // Removing in place does not notify observers, so reassigning the same list triggers a new
        // emission.
        itemsLiveData.value = itemsLiveData.value
    }

    /**
     * Must run before the match entries are removed, since it reads the ids from the current list.
     */
    suspend fun removeNotifications(context: Context) {
        itemsLiveData.value?.forEach { listItem ->
            if (listItem.item is MatchListItem) {
                val matchId = (listItem.item as MatchListItem).match.id
                scheduleNotification(context, matchId)
            }
        }
    }
}
