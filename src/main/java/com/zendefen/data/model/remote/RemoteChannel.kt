package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName as b_2

/**
 * Entries in satellites may be null, so check each one before use.
 */
data class RemoteChannel(
    @b_2("Country")
    val country: String,
    @b_2("id")
    val id: String,
    @b_2("Name")
    val name: String,
    @b_2("Satellites")
    val satellites: List<RemoteSatellite?>
)
