/*
 * Groups a competition's matches with its names, favorite flag and sport as immutable values.
 */
package com.zendefen.data.model.local

data class LocalCompetition(
    val id: String,
    val matches: List<LocalMatch>,
    val competitionName: String,
    val tournamentName: String,
    val isFavorite: Boolean,
    val localSport: LocalSport)
