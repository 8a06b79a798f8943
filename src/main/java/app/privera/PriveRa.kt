package app.privera

/**
 * The sport ranks of a day: the backend's result text and the sports in its order.
 */
data class PriveRa(
    val title: String,
    val sports: List<SportRank>
)
