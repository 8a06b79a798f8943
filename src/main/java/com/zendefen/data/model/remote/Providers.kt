package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName as b_2

/**
 * Providers arrive as plain strings, and an empty list is allowed.
 */
data class Providers(
    @b_2("Provider")
    val provider: List<String>
)
