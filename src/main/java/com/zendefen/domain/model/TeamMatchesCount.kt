/*
 * Pairs a numeric team id with that team's match count.
 */
package com.zendefen.domain.model

data class TeamMatchesCount(
    val teamId: Int,
    val matchCount: Int
)
