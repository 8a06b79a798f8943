/*
 * Gson maps one event's vote record: its event_id, a count, and nested per-outcome votes.
 */
package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName

data class RemoteUserVotes(
    @SerializedName("event_id")
    val eventId: String,
    @SerializedName("count")
    val count: Int,
    @SerializedName("votes")
    val votes: RemoteVotes,
)
