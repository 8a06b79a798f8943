package com.zendefen.domain.feature.today

/**
 * A list of matches.
 * @property matches The matches list.
 */
data class MatchList(
    val dateOut: String,
    val matches: List<Match>,
    val result: String
)
