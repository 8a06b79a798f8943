/*
 * Holds a sport's numeric id, its rank and its display text; LocalTeam nests one of these.
 */
package com.zendefen.data.model.local

data class LocalSport(
    val id: Int,

    val rank: Int,

    val text: String
)
