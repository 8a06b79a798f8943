package zensatro.presentation

import android.content.Context
import app.listitem.ListItem
import com.zendefen.domain.model.Competition

/**
 * The toggle of a favourite competition was turned off: its row leaves the list, the stored
 * favourite is deleted and the reminder kept under the competition's id is cancelled.
 */
suspend fun handleFavorites(viewModel: ZensaTroViewModel, item: ListItem, context: Context) {
    viewModel.favoriteCompetitions.value = viewModel.favoriteCompetitions.value?.minus(item)
    val competition = item.item as Competition
    viewModel.deleteZensaTro.repositoryCompetition.deleteZensaTro(competition)
    viewModel.scheduleNotification.removeNotification(context, competition.id)
}
