package model

/**
 * An item ordered by MatchComparator's non-zero kind: pinned items first, then by rank value.
 */
interface RankedItem {
    fun isPinned(): Boolean

    fun getRank(): Rank

    interface Rank {
        fun getValue(): Int
    }
}
