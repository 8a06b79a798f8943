/*
 * Immutable value holding a category's id and text, compared by value.
 */
package com.zendefen.data.model.local

data class LocalCategory(val id: String, val text: String)
