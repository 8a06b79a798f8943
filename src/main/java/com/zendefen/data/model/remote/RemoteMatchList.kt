package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName as b_2

/**
 * The "Records" key surfaces as matches; result is kept as a raw String.
 */
data class RemoteMatchList(
    @b_2("DateOut") val dateOut: String,
    @b_2("Records") val matches: List<RemoteMatch>,
    @b_2("Result") val result: String
)
