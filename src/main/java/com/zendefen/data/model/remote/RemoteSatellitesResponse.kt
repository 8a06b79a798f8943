/*
 * Gson reads the Satellites array into remoteSatelliteInfo, beside the Result string.
 */
package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName

data class RemoteSatellitesResponse(
    @SerializedName("Result") val result: String,
    @SerializedName("Satellites") val remoteSatelliteInfo: List<RemoteBaseSatelliteInfo>
)
