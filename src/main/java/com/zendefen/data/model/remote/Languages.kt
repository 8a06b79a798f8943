package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName as b_2

/**
 * Languages arrive as plain strings, and an empty list is allowed.
 */
data class Languages(
    @b_2("Language")
    val language: List<String>
)
