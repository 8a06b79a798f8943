/*
 * Shows favourite competitions and ad items in a RecyclerView with sticky sport headers.
 * getItemViewType sends each ListItem to one of two holder kinds, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills competition rows or binds ads. The sticky-headers
 * decoration asks getHeaderId for each position. Items sharing an id show one header, which
 * onBindHeaderViewHolder binds from that item's headerTitle and headerId.
 */
package zensatro.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendefen.android.sporteventz.R
import app.listitem.ListItem
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.zendefen.domain.model.Competition
import com.zendefen.presentation.google_ad_manager.GeneralAdItem
import com.zendefen.presentation.google_ad_manager.GeneralAdView
import kotlin.math.absoluteValue

class ZensaTroAdapter(
    diffCallback: CompetitionItemDiffCallback,
    @JvmField
    val onHeaderClick: (ListItem) -> Unit,
    @JvmField
    val onCompetitionClick: (Competition) -> Unit
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(diffCallback), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    class CompetitionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tournamentName: AppCompatTextView = itemView.findViewById(R.id.favoriteTournamentName)
        val competitionName: AppCompatTextView = itemView.findViewById(R.id.zensaTroName)
        @JvmField val favoriteToggle: ToggleButton = itemView.findViewById(R.id.zensaTroToggle)
        val matchCount: AppCompatTextView = itemView.findViewById(R.id.zensaTroMatchCount)
    }

    class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adView: GeneralAdView = itemView.findViewById(R.id.adView)
    }

    /**
     * View type for ad rows; competition rows use 0, and onCreateViewHolder relies on this split.
     */
    val adViewType = 1

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a Competition is treated as an ad, so onBindViewHolder casts it to
        // GeneralAdItem.
        return if (getItem(position).item is Competition) {
            0
        } else {
            adViewType
        }
    }

    /**
     * Consecutive items with the same headerId fall under one sticky header.
     */
    override fun getHeaderId(position: Int): Long = getItem(position).headerId.toLong()

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.favorite_header_item, parent, false)
        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val headerViewHolder = holder as HeaderViewHolder
        val headerItem = getItem(position)
        headerViewHolder.sportTitle.text = headerItem.headerTitle
        var localId: Int
        // The icon is looked up by name from the absolute header id; for example, headerId -5
        // gives the drawable sport_5.
        val resId = "sport_" + headerItem.headerId.absoluteValue
        with(headerViewHolder.itemView.context) {
            localId = resources.getIdentifier(resId, "drawable", packageName)
        }
        // getIdentifier returns 0 when no drawable has that name, so sport_0 is the fallback icon.
        if (localId == 0) {
            localId = R.drawable.sport_0
        }
        headerViewHolder.sportIcon.setImageResource(localId)
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sportTitle: AppCompatTextView = itemView.findViewById(R.id.sportTitle)
        val sportIcon: AppCompatImageView = itemView.findViewById(R.id.sportIcon)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val currentItem = item.item
        when (currentItem) {
            is Competition -> {
                holder as CompetitionViewHolder
                holder.tournamentName.text = currentItem.tournamentName
                holder.competitionName.text = currentItem.competitionName
                // The count was filled in by GetZensaTro, and is 0 when no count was found for
                // this competition.
                holder.matchCount.text = currentItem.matchCount.toString()

                // Remove previous listener to avoid accidental triggers from recycling
                holder.favoriteToggle.setOnCheckedChangeListener(null)
                // The checked state is set from the model on every bind because a recycled holder
                // keeps the state of the row it showed before.
                holder.favoriteToggle.isChecked = currentItem.isFavorite
                holder.favoriteToggle.setOnCheckedChangeListener(
                    FavoriteCheckedChangeListener(
                        this,
                        item,
                        holder
                    )
                )
                holder.itemView.setOnClickListener(CompetitionClickListener(this, currentItem, 0))
            }
            else -> {
                holder as AdViewHolder
                holder.adView.bindAd(currentItem as GeneralAdItem)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Must agree with getItemViewType: 0 inflates a competition row, and every other type an
        // ad row.
        return if (viewType == 0) {
            val itemView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.favorite_competition_item, parent, false)
            CompetitionViewHolder(itemView)
        } else {
            val itemView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.general_ad_item, parent, false)
            AdViewHolder(itemView)
        }
    }
}
