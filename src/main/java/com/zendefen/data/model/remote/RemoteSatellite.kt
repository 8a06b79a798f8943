/*
 * Holds one satellite entry parsed by Gson from JSON. Every field, satFreq and pos included, is
 * kept as a String, so any numeric use needs parsing by the caller.
 */
package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName

data class RemoteSatellite(
    @SerializedName("ChannelType") val channelType: String,
    @SerializedName("Crypt") val crypt: String,
    @SerializedName("FEC") val fEC: String,
    @SerializedName("id") val id: String,
    @SerializedName("Modulation") val modulation: String,
    @SerializedName("Name") val name: String,
    @SerializedName("Polarisation") val polarisation: String,
    @SerializedName("Pos") val pos: String,
    @SerializedName("SR") val sR: String,
    @SerializedName("SatFreq") val satFreq: String,
    @SerializedName("System") val system: String
)
