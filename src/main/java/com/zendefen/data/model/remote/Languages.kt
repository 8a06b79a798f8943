/*
 * Gson fills this list of strings from the JSON key "Language".
 */
package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName

data class Languages(
    @SerializedName("Language")
    val language: List<String>
)
