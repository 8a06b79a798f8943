/*
 * Holds one match record as Gson reads it from JSON, matched by the capitalised keys in each
 * SerializedName annotation rather than by the Kotlin property names. Category, sport, teams,
 * tournament and the channel list are parsed into their own Remote types, while begin and both
 * country codes stay plain strings.
 */
package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName

data class RemoteMatch(
    @SerializedName("Begin") val begin: String,
    @SerializedName("Category") val category: RemoteCategory,
    @SerializedName("Channels") val channels: List<RemoteChannel>,
    @SerializedName("date_diff") val dateDiff: Int,
    @SerializedName("date_diff_debug") val dateDiffDebug: String,
    @SerializedName("id") val id: String,
    @SerializedName("Sport") val sport: RemoteSport,
    @SerializedName("Team1") val team1: RemoteTeam,
    @SerializedName("Team1CountryCode") val team1CountryCode: String,
    @SerializedName("Team2") val team2: RemoteTeam,
    @SerializedName("Team2CountryCode") val team2CountryCode: String,
    @SerializedName("Tournament") val tournament: RemoteTournament
)
