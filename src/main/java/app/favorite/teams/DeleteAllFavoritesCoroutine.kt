package app.favorite.teams

import app.favorite.teams.FavoritesViewModel as FavoriteTeamsViewModel

suspend fun deleteAllFavoritesCoroutine(viewModel: FavoriteTeamsViewModel){

    // Stored favorites are deleted first, and only then is the shown list emptied.
    viewModel.deleteFavoriteTeams.repository.deleteAllFavoriteTeams()
    val list = viewModel.getItems().value // Get the current list from LiveData
    list?.clear()
    val mutableList = viewModel.getItems().value // Get the mutable list from LiveData
    viewModel.getItems().value = mutableList


}
