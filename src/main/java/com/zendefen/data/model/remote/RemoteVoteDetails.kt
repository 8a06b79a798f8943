/*
 * Per-outcome vote data; with no @SerializedName, Gson's default naming expects keys odd, count
 * and percentage.
 */
package com.zendefen.data.model.remote

data class RemoteVoteDetails(
    val odd: String,
    val count: Int,
    val percentage: Float,
)
