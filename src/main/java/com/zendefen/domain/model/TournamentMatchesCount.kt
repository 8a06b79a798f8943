/*
 * Pairs a numeric tournament id with that tournament's match count.
 */
package com.zendefen.domain.model

data class TournamentMatchesCount (
    val tournamentId: Int,
    val matchCount: Int
)
