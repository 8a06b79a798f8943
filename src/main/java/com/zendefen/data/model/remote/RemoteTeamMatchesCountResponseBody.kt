/*
 * Gson maps a team's integer id, and its JSON nrEvents value becomes matchCount.
 */
package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName

data class RemoteTeamMatchesCountResponseBody(
    @SerializedName("teamId")
    val teamId: Int,
    @SerializedName("nrEvents")
    val matchCount: Int,
)
