/*
 * Gson maps a tournament's integer id, and its JSON nrEvents value becomes matchCount.
 */
package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName

data class RemoteTournamentMatchesCountResponseBody(
    @SerializedName("tournamentId")
    val tournamentId: Int,
    @SerializedName("nrEvents")
    val matchCount: Int,
)
