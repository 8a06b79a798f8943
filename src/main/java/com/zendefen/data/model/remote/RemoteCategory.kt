/*
 * Category that Gson reads from the JSON keys "id" and "text", both strings.
 */
package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName

data class RemoteCategory(
    @SerializedName("id")
    val id: String,
    @SerializedName("text")
    val text: String
)
