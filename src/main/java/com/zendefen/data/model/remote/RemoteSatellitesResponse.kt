package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName as b_2

/**
 * List elements are RemoteBaseSatelliteInfo, not RemoteSatellite, despite the response name.
 */
data class RemoteSatellitesResponse(
    @b_2("Result") val result: String,
    @b_2("Satellites") val remoteSatelliteInfo: List<RemoteBaseSatelliteInfo>
)
