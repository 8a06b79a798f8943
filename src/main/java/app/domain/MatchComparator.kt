/*
 * Compares list entries in one of two modes fixed at construction. Type 0 compares ListItems
 * wrapping MatchListItems, and any other value compares RankedItems. Objects of the wrong kind
 * make the casts throw.
 */
package app.domain

import app.listitem.ListItem
import com.zendefen.domain.feature.today.MatchListItem
import java.util.Comparator
import model.RankedItem

internal class MatchComparator(
    private val comparisonType: Int,
) : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        when (comparisonType) {
            // Match list items: by raw time, then by category text
            0 -> {
                val ml1 = (o1 as ListItem).item as MatchListItem
                val ml2 = (o2 as ListItem).item as MatchListItem
                return when {
                    // Earlier raw time sorts first, so 900 against 1000 gives -1. Equal times fall
                    // back to lexicographic order of the category text.
                    ml1.match.rawTime > ml2.match.rawTime -> 1
                    ml1.match.rawTime < ml2.match.rawTime -> -1
                    else -> ml1.match.category.text.compareTo(ml2.match.category.text)
                }
            }
            // Pinned items first, then by rank value
            else -> {
                val ml1 = o1 as RankedItem
                val ml2 = o2 as RankedItem
                when {
                    // A pinned item goes before an unpinned one. Two pinned items, or two unpinned
                    // ones, are ordered by ascending rank value.
                    ml1.isPinned() && !ml2.isPinned() -> return -1
                    ml2.isPinned() && !ml1.isPinned() -> return 1
                    else -> return ml1.getRank().getValue().compareTo(ml2.getRank().getValue())
                }
            }
        }
    }
}
