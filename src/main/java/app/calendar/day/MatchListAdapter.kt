/*
 * Shows the day's matches in a ListAdapter with sticky category headers and plain double headers,
 * and diffs rows through ListItemDiffCallback. Match rows and sticky headers reuse
 * MatchesAdapter's holder classes, while double headers use this adapter's own HeaderViewHolder.
 * The context captured in onCreateViewHolder is later used by bindStickyHeader to look up flag
 * drawables, so at least one row must be created first. highlightQuery bolds the matched text in
 * sticky header titles and is also forwarded to each match box.
 */
package app.calendar.day

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.favorite.matches.ListItemDiffCallback
import app.favorite.matches.MatchesAdapter
import app.listitem.HeaderItem as IStickyHeader
import app.listitem.ListItem
import app.stickyheader.StickyHeaderAdapter
import com.zendefen.android.sporteventz.R
import com.zendefen.domain.feature.today.MatchListItem
import com.zendefen.presentation.shared.MatchBoxView
import kotlin.math.abs

class MatchListAdapter(
    diffCallback: ListItemDiffCallback,
    private val onDetailsClick: OpenMatchDetailsFunction,
    private val onFavoriteClick: HandleFavoritesFunction
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(diffCallback),
    StickyHeaderAdapter {

    /**
     * Assigned only in onCreateViewHolder; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Null turns highlighting off.
     */
    @JvmField
    var highlightQuery: String? = null

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = itemView.findViewById(R.id.mainHeaderTitle)
    }

    /**
     * The id comes from the row's headerId, so rows under the same header report the same id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).headerId
    }

    override fun getHeaderId(position: Int): Long {
       // The wrapped item must implement HeaderItem, or this cast throws.
       return (getItem(position).item as IStickyHeader).headerId
    }

    override fun bindStickyHeader(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MatchesAdapter.HeaderViewHolder).let { headerViewHolder ->
            val header = holder.titleView
            val item = getItem(position).item as MatchListItem
            header.text = item.headerTitle
            var start = -1
            var end = -1

            // The match is case-insensitive and marks only the first occurrence: the title
            // "Premier League" with the query "league" gives start 8 and end 14, so "League" turns
            // bold. When there is no match, start is -1 and no span is set.
            highlightQuery?.let { searchQuery ->
                start = item.headerTitle.indexOf(searchQuery, ignoreCase = true)
                end = start + searchQuery.length
                if (start != -1) {
                    val spannableString = SpannableStringBuilder(header.text)
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    spannableString.setSpan(boldSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    header.text = spannableString
                }
            }

            // The drawable name is "_" followed by the absolute category id, so id -12 becomes
            // "_12"; getIdentifier returns 0 when no such drawable exists, and then _0 is used.
            val resourceId = context.resources.getIdentifier(
                "_${abs(item.match.category.id.toInt())}",
                "drawable",
                context.packageName
            ).let {
                if (it == 0) {
                    R.drawable._0
                } else {
                    it
                }
            }
            headerViewHolder.flagView.setImageResource(resourceId)
        }
    }

    override fun createDoubleHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.day_screen_header_item,
                parent,
                false
            )
        )
    }

    override fun bindDoubleHeader(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HeaderViewHolder).let { headerViewHolder ->
            val title = (getItem(position).headerTitle)
            headerViewHolder.titleView.text = title
        }
    }

    override fun createStickyHeaderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MatchesAdapter.HeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.matches_adapter_header_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MatchesAdapter.MatchViewHolder).let { itemViewHolder ->
            val item = getItem(position).item as MatchListItem
            val match = item.match

            MatchBoxView.bindMatch(
                itemViewHolder.matchBoxView, match,
                false, true, false, null, highlightQuery, 26
            )
            itemViewHolder.matchBox.setFavoriteMatchClickListener {
                // The new favorite state is the inverse of isFavorite as it was when the row was
                // bound.
                onFavoriteClick(match, !match.isFavorite)
            }
            itemViewHolder.matchBox.setMatchDetailsClickListener {
                onDetailsClick(item.match)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        return MatchesAdapter.MatchViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.match_list_item,
                parent,
                false
            )
        )
    }
}

/** This adapter's name for the row's match box. */
private val MatchesAdapter.MatchViewHolder.matchBox: MatchBoxView get() = matchBoxView
