/*
 * One sport entry from JSON: integer id and rank plus a text label.
 */
package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName

data class RemoteSport(
    @SerializedName("id") val id: Int,
    @SerializedName("rank") val rank: Int,
    @SerializedName("text") val text: String
)
