package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName as b_2

/**
 * id and rank are Int here, while other remote models carry String ids.
 */
data class RemoteSport(
    @b_2("id") val id: Int,
    @b_2("rank") val rank: Int,
    @b_2("text") val text: String
)
