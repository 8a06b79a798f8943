/*
 * Tells a RecyclerView list differ whether two ListItem rows are the same entry and whether their
 * content changed. Identity needs an equal headerId on both wrappers plus a matching match or ad
 * payload, while content is plain equality of the two wrappers.
 */
package app.favorite.matches

import androidx.recyclerview.widget.DiffUtil
import app.listitem.ListItem
import com.zendefen.domain.feature.today.MatchListItem
import com.zendefen.presentation.google_ad_manager.MatchAdItem

class ListItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {

    override fun areItemsTheSame(
        oldItem: ListItem,
        newItem: ListItem,
    ): Boolean {
        val item1 = oldItem.item

        // Only match and ad payloads can ever count as the same item; any other payload type
        // always counts as a new row.
        return when (item1) {
            is MatchListItem -> {
                if (oldItem.headerId != newItem.headerId) return false
                val item0 = item1
                val item2 = newItem.item as MatchListItem

                (item0.headerId == item2.headerId) &&
                    (item0.match == item2.match)
            }

            is MatchAdItem -> {
                if (oldItem.headerId != newItem.headerId) {
                    return false
                }

                val adItem = item1
                val newAdItem = newItem.item as MatchAdItem

                adItem == newAdItem
            }

            else -> {
                false
            }
        }
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem == newItem
    }
}
