/*
 * Gson-mapped tournament record holding a string id and a text string.
 */
package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName

data class RemoteTournament(
    @SerializedName("id")
    val id: String,
    @SerializedName("text")
    val text: String,
)
