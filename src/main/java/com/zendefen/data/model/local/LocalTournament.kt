/*
 * Tournament with a string id and a display text that may be null.
 */
package com.zendefen.data.model.local

data class LocalTournament(
    val id: String,

    val text: String?,
)
