package app.privera

/**
 * One sport of the sport ranks (the drawer's sports list): its id and name, the number of its
 * matches on the day, the number left once unwanted satellites are filtered out, and its rank
 * (0 when it has none).
 */
data class SportRank(
    @JvmField val sportId: Int,
    @JvmField val title: String,
    @JvmField var numberOfMatches: Int = 0,
    @JvmField var filteredNumberOfMatches: Int = 0,
    @JvmField val rank: Int = 0
) {
    // The names the sport-rank use cases read and sum.
    val id: Int get() = sportId

    val name: String get() = title

    var points: Int
        get() = numberOfMatches
        set(value) {
            numberOfMatches = value
        }

    var played: Int
        get() = filteredNumberOfMatches
        set(value) {
            filteredNumberOfMatches = value
        }

    /** Unranked sports keep the order they came in, as all of them share this value. */
    val order: Int get() = 0
}
