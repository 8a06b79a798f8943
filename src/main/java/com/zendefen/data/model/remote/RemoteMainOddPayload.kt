/*
 * Gson maps one JSON odds payload onto this class, with main odds nested as RemoteMainOdd; isLive
 * alone is nullable.
 */
package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName

data class RemoteMainOddPayload(
    @SerializedName("date") val date: String,
    @SerializedName("isLive") val isLive: Int?,
    @SerializedName("odds") val odds: RemoteMainOdd,
    @SerializedName("matchID") val matchId: String,
    @SerializedName("lut") val lut: Long
)
