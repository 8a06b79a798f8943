/*
 * Channel that Gson reads from capitalized JSON keys, with "id" the only lowercase one.
 */
package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * The type of the satellites list allows null entries, so code reading it must handle nulls.
 */
data class RemoteChannel(
    @SerializedName("Country")
    val country: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Satellites")
    val satellites: List<RemoteSatellite?>
)
