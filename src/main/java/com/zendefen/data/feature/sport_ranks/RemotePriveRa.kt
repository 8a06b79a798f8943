/*
 * Gson shape of the ranks reply: a status string and a list of ranks.
 */
package com.zendefen.data.feature.sport_ranks

import com.google.gson.annotations.SerializedName

internal data class RemotePriveRa(
    @SerializedName("Result") val result: String,
    @SerializedName("Ranks") val remotePriveRa: List<RemoteSportRank>
)
