package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three odds are Int, not decimal; annotations target backing fields.
 */
data class RemoteMainOdd(
    @field:b_2("o1")
    val odd1: Int,
    @field:b_2("o2")
    val odd2: Int,
    @field:b_2("o3")
    val odd3: Int
)
