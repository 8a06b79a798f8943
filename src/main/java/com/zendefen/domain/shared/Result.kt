package com.zendefen.domain.shared

/**
 * The outcome of an operation: a [Value], an [Error], or [Loading] while it runs.
 */
sealed class Result<out E, out V> {

    /**
     * Loading keeps Object equality, so a check against this shared instance fails for any
     * other Loading object.
     */
    class Loading : Result<Nothing, Nothing>() {
        companion object {
            @JvmField
            val instance = Loading()
        }
    }

    /**
     * An [Error] is a [Result] that holds an [Exception] to indicate
     * that an error has occurred during the operation represented
     * by this [Result]. A Value never equals an Error, even when both wrap the same object.
     */
    data class Error<out E>(@JvmField val error: E) : Result<E, Nothing>()

    data class Value<out V>(@JvmField val value: V) : Result<Nothing, V>()
}
