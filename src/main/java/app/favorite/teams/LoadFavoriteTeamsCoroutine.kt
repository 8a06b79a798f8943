package app.favorite.teams

import app.privera.SportRank
import com.zendefen.domain.shared.Result

/**
 * Loads the favourite teams grouped by sport, each with its match count. An error keeps the list
 * shown.
 */
suspend fun loadFavoriteTeams(viewModel: FavoritesViewModel, sports: List<SportRank>) {
    val result = viewModel.getFavoriteTeams.execute(sports)
    if (result is Result.Value) {
        viewModel.getItems().value = result.value
    }
}
