package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName as b_2

/**
 * id is kept as a String here, not an Int like LocalSport.
 */
data class RemoteCategory(
    @b_2("id")
    val id: String,
    @b_2("text")
    val text: String
)
