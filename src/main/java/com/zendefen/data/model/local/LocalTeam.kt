/*
 * Team record that carries a country code, a favorite flag and the sport it belongs to.
 */
package com.zendefen.data.model.local

data class LocalTeam(
    val id: String,

    val text: String,

    val teamCountryCode: String,

    val isFavorite: Boolean,

    val localSport: LocalSport,
)
