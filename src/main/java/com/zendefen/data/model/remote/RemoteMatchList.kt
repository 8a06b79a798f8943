/*
 * Top-level match response: the Records array becomes matches, beside DateOut and Result strings.
 */
package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName

data class RemoteMatchList(
    @SerializedName("DateOut") val dateOut: String,
    @SerializedName("Records") val matches: List<RemoteMatch>,
    @SerializedName("Result") val result: String
)
