package app.privera

/**
 * One sport of the drawer's sport ranks: its number of matches (points), the number left after
 * the unwanted-satellite filter (played) and its rank, where 0 means unranked.
 */
class SportRank(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField var points: Int = 0,
    @JvmField var played: Int = 0,
    @JvmField val rank: Int = 0
) {
    /** Unranked sports keep the order they came in, as all of them share this value. */
    val order: Int get() = 0

    val title: String get() = name

    val numberOfMatches: Int get() = points

    val filteredNumberOfMatches: Int get() = played
}
