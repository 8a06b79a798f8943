package app.privera

import app.listitem.HeaderItem

/**
 * One row of the drawer's sports list: a SportRank or an ad, under the header named by a string
 * resource (for example "popular_sports").
 */
data class AdListItem(
    @JvmField val content: Any,
    override val headerId: Long,
    override val headerTitle: String
) : HeaderItem {
    /** The row's content under the name the drawer callbacks read. */
    @JvmField val source: Any = content
}
