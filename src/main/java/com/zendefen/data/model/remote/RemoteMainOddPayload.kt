package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName as b_2

/**
 * isLive is the only nullable field and is an Int, not a Boolean; every other field is non-null.
 */
data class RemoteMainOddPayload(
    @b_2("date") val date: String,
    @b_2("isLive") val isLive: Int?,
    @b_2("odds") val odds: RemoteMainOdd,
    @b_2("matchID") val matchId: String,
    @b_2("lut") val lut: Long
)
