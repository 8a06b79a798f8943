package app.favorite.teams

suspend fun deleteAllFavoritesCoroutine(viewModel: FavoriteTeamsViewModel){

    // Stored favorites are deleted first, and only then is the shown list emptied.
    viewModel.deleteFavoriteTeams.repository.deleteAll()
    val list = viewModel.items.d() // Get the current list from LiveData
    list?.clear()
    val mutableList = viewModel.items.d() // Get the mutable list from LiveData
    viewModel.items.i(mutableList)


}
