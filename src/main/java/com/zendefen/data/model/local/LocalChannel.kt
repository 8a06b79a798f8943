/*
 * Immutable channel record that nests its satellites and carries free and promoted flags.
 */
package com.zendefen.data.model.local

data class LocalChannel(
    val country: String,
    val id: String,
    val name: String,
    val satellites: List<LocalSatellite>,
    val isChannelFree: Boolean,
    val isChannelPromoted: Boolean

)
