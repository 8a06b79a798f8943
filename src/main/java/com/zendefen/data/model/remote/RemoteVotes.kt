/*
 * Gson maps the JSON keys outcome_1, outcome_X and outcome_2 onto three vote details, with
 * outcome_X stored as outcomeDraw.
 */
package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName

data class RemoteVotes(
    @SerializedName("outcome_1")
    val outcomeOne: RemoteVoteDetails,
    @SerializedName("outcome_X")
    val outcomeDraw: RemoteVoteDetails,
    @SerializedName("outcome_2")
    val outcomeTwo: RemoteVoteDetails,
)
