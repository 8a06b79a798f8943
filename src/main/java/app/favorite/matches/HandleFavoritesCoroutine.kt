/*
 * Removes a match row from the view model's list in place, reassigns that list so LiveData
 * observers fire, then deletes the stored favorite and passes the match id to the notification
 * handler.
 */
package app.favorite.matches

import android.content.Context
import app.listitem.ListItem
import com.zendefen.domain.feature.today.MatchListItem

suspend fun handleFavorites(viewModel: FavoriteMatchesViewModel, item: ListItem, context:Context){
    val list = viewModel.itemsLiveData.value
    list?.remove(item)
    val mutableList = viewModel.itemsLiveData.value
    val match = (item.item as MatchListItem).match
    viewModel.itemsLiveData.value = mutableList


    viewModel.deleteFavoriteMatches.repository.deleteFavoriteMatch(match)
    viewModel.scheduleNotification.handle(context,match.id)

}
