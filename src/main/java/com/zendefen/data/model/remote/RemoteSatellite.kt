package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field, including id, frequency and symbol rate, is a String, so callers must parse any
 * numeric value.
 */
data class RemoteSatellite(
    @b_2("ChannelType") val channelType: String,
    @b_2("Crypt") val crypt: String,
    @b_2("FEC") val fEC: String,
    @b_2("id") val id: String,
    @b_2("Modulation") val modulation: String,
    @b_2("Name") val name: String,
    @b_2("Polarisation") val polarisation: String,
    @b_2("Pos") val pos: String,
    @b_2("SR") val sR: String,
    @b_2("SatFreq") val satFreq: String,
    @b_2("System") val system: String
)
