/*
 * Gson fills this list of strings from the JSON key "Provider".
 */
package com.zendefen.data.model.remote

import com.google.gson.annotations.SerializedName

data class Providers(
    @SerializedName("Provider")
    val provider: List<String>
)
