package app.match

/**
 * Told how a load that hands back one item ended.
 */
interface MatchListener {
    fun onError()

    fun onSuccess(content: Any)
}
