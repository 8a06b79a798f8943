/*
 * Gson shape of one rank entry, with each field read from the JSON key given in its
 * SerializedName.
 */
package com.zendefen.data.feature.sport_ranks

import com.google.gson.annotations.SerializedName

internal data class RemoteSportRank(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("number") val number: Int,
    @SerializedName("filtered_number") val filteredNumber: Int,
    @SerializedName("rank") val rank: Int
)
