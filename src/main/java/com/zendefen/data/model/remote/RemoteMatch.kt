package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName as b_2

/**
 * All fields are non-null, so each key must be present. begin stays a raw String; dateDiff is an
 * Int beside its String debug twin.
 */
data class RemoteMatch(
    @b_2("Begin") val begin: String,
    @b_2("Category") val category: RemoteCategory,
    @b_2("Channels") val channels: List<RemoteChannel>,
    @b_2("date_diff") val dateDiff: Int,
    @b_2("date_diff_debug") val dateDiffDebug: String,
    @b_2("id") val id: String,
    @b_2("Sport") val sport: RemoteSport,
    @b_2("Team1") val team1: RemoteTeam,
    @b_2("Team1CountryCode") val team1CountryCode: String,
    @b_2("Team2") val team2: RemoteTeam,
    @b_2("Team2CountryCode") val team2CountryCode: String,
    @b_2("Tournament") val tournament: RemoteTournament
)
