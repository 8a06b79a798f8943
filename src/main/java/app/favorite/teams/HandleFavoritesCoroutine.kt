package app.favorite.teams

import app.listitem.ListItem
import com.zendefen.domain.feature.today.Team

/**
 * The toggle of a favourite team was turned off: its row leaves the list and the stored favourite
 * is deleted.
 */
suspend fun handleFavorites(viewModel: FavoritesViewModel, item: ListItem) {
    val list = viewModel.getItems().value
    list?.remove(item)
    viewModel.getItems().value = list
    viewModel.deleteFavoriteTeams.repository.deleteFavoriteTeam(item.item as Team)
}
