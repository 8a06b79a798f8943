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
)
