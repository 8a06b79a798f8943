/*
 * Carries sport, league, both teams, date-time and channels as plain strings.
 */
package com.zendefen.domain.model

data class NewChannelsRequest(
    val sport: String,
    val league: String,
    val team1: String,
    val team2: String,
    val dateTime: String,
    val channels: String
)
