/*
 * Immutable satellite record of eleven String fields and one boolean flag, compared and copied
 * field by field.
 */
package com.zendefen.data.model.local

data class LocalSatellite(
    val channelType: String,
    val crypt: String,
    val fEC: String,
    val id: String,
    val modulation: String,
    val name: String,
    val polarisation: String,
    val pos: String,
    val sR: String,
    val satFreq: String,
    val system: String,
    val isSatelliteFree: Boolean
)
