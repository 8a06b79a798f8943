package app.data.injection

import com.zendefen.domain.shared.Result

/**
 * Maps a Value through [transform]; an Error or Loading passes through unchanged. Inline, so the
 * block may suspend when the caller can.
 */
internal inline fun <E, V, R> Result<E, V>.transform(transform: (V) -> Result<E, R>): Result<E, R> =
    when (this) {
        is Result.Value -> transform(value)
        is Result.Error -> this
        is Result.Loading -> this
    }

/** The same mapping, named for blocks that call suspend functions. */
internal inline fun <E, V, R> Result<E, V>.transformSuspend(transform: (V) -> Result<E, R>): Result<E, R> =
    this.transform(transform)
