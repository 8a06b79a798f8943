/*
 * Immutable match record nesting category, channels, sport, both teams and tournament, plus four
 * boolean flags.
 */
package com.zendefen.data.model.local

/**
 * Generated equals compares all fourteen properties, including the nested channel list.
 */
data class LocalMatch(
    val id: String,
    val date: String,
    val time: String,
    val rawTime: Long,
    val category: LocalCategory,
    val channels: List<LocalChannel>,
    val sport: LocalSport,
    val team1: LocalTeam,
    val team2: LocalTeam,
    val tournament: LocalTournament,
    val isMatchFree: Boolean,
    val isFavorite: Boolean,
    val isPromoted: Boolean,
    val isTodayMatch: Boolean
)
