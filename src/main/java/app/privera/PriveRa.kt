package app.privera

/**
 * The sport ranks of one day: the backend's result title and the sports.
 */
class PriveRa(
    @JvmField val title: String,
    @JvmField val sports: List<SportRank>
)
