/*
 * Maps a list item to its match's date; the payload must be a MatchListItem, or the cast throws.
 */
package app.domain

import app.listitem.ListItem
import com.zendefen.domain.feature.today.MatchListItem

internal object DateSelector : Function1<ListItem, String> {
    override fun invoke(p1: ListItem): String {
        val listItem = p1.item
        return (listItem as MatchListItem).match.date
    }
}
