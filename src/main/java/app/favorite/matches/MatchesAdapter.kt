/*
 * Shows ListItem rows in a RecyclerView with sticky headers. Each row carries either a match
 * payload (view type 0) or any other payload (view type 1), and getItemViewType decides which
 * holder is created and how it is bound, for rows and sticky headers alike. Updates go through
 * ListAdapter with the supplied diff callback. Header rows show a title and a drawable found by a
 * name built from an id, falling back to R.drawable._0, and match rows hand their clicks to action
 * objects built on each bind.
 */
package app.favorite.matches

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.listitem.HeaderItem
import app.listitem.ListItem
import app.stickyheader.StickyHeaderAdapter
import com.zendefen.android.sporteventz.R
import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.feature.today.MatchListItem
import com.zendefen.presentation.google_ad_manager.AdMatchBoxView
import com.zendefen.presentation.google_ad_manager.MatchAdItem
import com.zendefen.presentation.shared.MatchBoxView
import com.google.android.material.button.MaterialButton
import kotlin.math.abs

class MatchesAdapter(
    diffCallback: ListItemDiffCallback,
    @JvmField
    val onMatchDetailsClick: (match: Match) -> Unit,
    @JvmField
    val onFavoriteClick: (item: ListItem) -> Unit,
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(diffCallback), StickyHeaderAdapter {

    /**
     * View type for any row whose payload is not a MatchListItem; match rows use 0.
     */
    private val adViewType = 1

    /**
     * Rows that share a headerId report the same id, so the id marks a header group rather than a
     * single row.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).headerId
    }

    /**
     * Requires the row's payload to be a HeaderItem, since the cast fails otherwise.
     */
    override fun getHeaderId(position: Int): Long {
        return (getItem(position).item as HeaderItem).headerId
    }

    override fun bindDoubleHeader(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DoubleHeaderViewHolder).also { viewHolder ->
            val matchListItem = getItem(position)
            viewHolder.titleView.text =
                matchListItem.headerTitle

            // sport icon

            val categoryIcon =
                "sport_${abs(matchListItem.headerId)}"

            // The drawable name comes from the absolute headerId, e.g. headerId -3 gives
            // "sport_3"; getIdentifier returns 0 when no drawable has that name, and R.drawable._0
            // is shown instead.
            viewHolder.iconView.setImageResource(
                viewHolder.itemView.context.resources.getIdentifier(
                    categoryIcon,
                    "drawable",
                    viewHolder.itemView.context.packageName,
                ).let {
                    if (it == 0) {
                        R.drawable._0
                    } else it
                },
            )
        }
    }

    override fun bindStickyHeader(holder: RecyclerView.ViewHolder, position: Int) {
        val stickyHeader = getItem(position).item as HeaderItem
        // The sticky header type follows the row's view type, matching the holder that
        // createStickyHeaderViewHolder built for this position.
        when (
            getItemViewType(
                position,
            )
        ) {
            0 -> {
                (holder as HeaderViewHolder).also {
                    val headerItem = (stickyHeader as MatchListItem)
                    it.titleView.text = headerItem.headerTitle

                    // category icon
                    val categoryIcon = "_${abs(headerItem.match.category.id.toInt())}"

                    // Same lookup as the double header but keyed on the match category, e.g.
                    // category id 12 gives "_12"; a missing drawable falls back to R.drawable._0.
                    it.flagView.setImageResource(
                        it.itemView.context.resources.getIdentifier(
                            categoryIcon,
                            "drawable",
                            it.itemView.context.packageName,
                        ).let {
                            if (it == 0) {
                                R.drawable._0
                            } else it
                        },
                    )
                }
            }

            else -> {
                (holder as AdHeaderViewHolder).also {
                    val headerItem = (stickyHeader as ListItem).item

                    // Only checks the payload type; a non-ad payload throws here before any view
                    // is touched.
                    headerItem as MatchAdItem

                    // Both views are cleared on each bind so a reused header never shows a
                    // previous ad's text or logo.
                    it.headlineView.text = null
                    it.logoView.setImageDrawable(null)
                }
            }
        }
    }

    override fun createStickyHeaderViewHolder(
        parent: ViewGroup,
        position: Int,
    ): RecyclerView.ViewHolder {
        // Type 0 gets the match header layout; any other type gets the ad header layout.
        return if (getItemViewType(position) == 0) {
            HeaderViewHolder(
                LayoutInflater
                    .from(parent.context).inflate(
                        R.layout.matches_adapter_header_item,
                        parent,
                        false,
                    ),
            )
        } else {
            AdHeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.matches_adapter_ad_header_item,
                    parent,
                    false,
                ),
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any payload other than a MatchListItem, not only a MatchAdItem, is treated as an ad row.
        return (if (getItem(position).item is MatchListItem) 0 else adViewType)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val listItem = getItem(position)

        // The holder cast in each branch relies on onCreateViewHolder having made the holder for
        // the same view type.
        when (getItemViewType(position)) {
            0 -> {
                val match = (listItem.item as MatchListItem).match

                (holder as MatchViewHolder).also {
                    MatchBoxView.bindMatch(
                        it.matchBoxView, match,
                        true, false,
                        true, null, null, 52
                    )

                    // Listeners are set again on every bind because holders are recycled; each new
                    // pair captures the current row and match.
                    it.matchBoxView.apply {
                        setFavoriteMatchClickListener(
                            FavoriteAction(this@MatchesAdapter, listItem) as () -> Unit,
                        )

                        setMatchDetailsClickListener(
                            MatchDetailsAction(this@MatchesAdapter, match) as () -> Unit,
                        )
                    }
                }
            }

            else -> {
                // Here the ad payload is reached through a nested ListItem, so the row's item must
                // itself be a ListItem wrapping a MatchAdItem.
                val item = (listItem.item as ListItem)

                (holder as AdMatchViewHolder).also {
                    val matchItemAd = item.item as MatchAdItem

                    val view = it.adMatchBoxView

                    // Team names and button text are cleared on each bind so recycled views do not
                    // keep old text.
                    view.findViewById<TextView>(
                        R.id.match_box_ad_team_one,
                    ).also {
                        it.text = null
                    }

                    view.findViewById<TextView>(
                        R.id.match_box_ad_team_two,
                    ).also {
                        it.text = null
                    }

                    view.findViewById<MaterialButton>(
                        R.id.match_box_ad_call_to_action,
                    ).also {
                        // The button forwards its clicks to the ad's own listener, captured from
                        // this row's item.
                        it.text = null

                        (it).setOnClickListener { clickedView ->
                            matchItemAd
                                .callToActionClickListener
                                .onClick(
                                    clickedView,
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Any non-zero view type inflates the ad row layout; 0 inflates the match row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType != 0) {
            AdMatchViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.ad_match_list_item,
                    parent,
                    false,
                ),
            )
        } else {
            MatchViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.match_list_item, parent, false),
            )
        }

    /**
     * Double headers have one layout whatever the position, and bindDoubleHeader fills it later.
     */
    override fun createDoubleHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DoubleHeaderViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    R.layout.matches_adapter_double_header_item,
                    parent,
                    false,
                ),
        )
    }

    /**
     * Each holder looks up its child views once at creation, so later binds reuse them without
     * searching the view tree again.
     */
    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = itemView.findViewById(R.id.header_title)
        val flagView: AppCompatImageView = itemView.findViewById(R.id.flagIv)
    }

    class AdHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logoView: AppCompatImageView = itemView.findViewById(R.id.match_ad_logo)
        val headlineView: AppCompatTextView = itemView.findViewById(R.id.ad_match_box_headline)
    }

    class AdMatchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adMatchBoxView: AdMatchBoxView = itemView.findViewById(R.id.matchAdItemView)
    }

    class MatchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val matchBoxView: MatchBoxView = itemView.findViewById(R.id.match_box_view)
    }

    class DoubleHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = itemView.findViewById(R.id.mainHeaderTitle)
        val iconView: AppCompatImageView = itemView.findViewById(R.id.headerIcon)
    }
}
