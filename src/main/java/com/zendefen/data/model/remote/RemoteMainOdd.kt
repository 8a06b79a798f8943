/*
 * Gson model mapping the JSON keys o1, o2 and o3 to three integers.
 */
package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName

data class RemoteMainOdd(
    @field:SerializedName("o1")
    val odd1: Int,
    @field:SerializedName("o2")
    val odd2: Int,
    @field:SerializedName("o3")
    val odd3: Int
)
