/*
 * Binds the drawer list, which mixes sport rank rows and native ad rows in one ListAdapter and
 * groups them under sticky headers. A row's content sets its view type, the view type picks the
 * layout and holder in onCreateViewHolder, and onBindViewHolder fills that holder. Header IDs and
 * titles come from each item viewed as a HeaderItem, and titles are looked up as string resource
 * names. The ListItemDiffCallback passed in does the diffing.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.favorite.matches.ListItemDiffCallback
import app.listitem.HeaderItem as IStickyHeader
import app.listitem.ListItem as AdListItem
import app.privera.SportRank
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import app.voting2.OutcomeClickListener
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.google_ad_manager.NavigationDrawerAdItem
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton

class NavigationDrawerAdapter(
    diffCallback: ListItemDiffCallback,
    @JvmField
    val onSportSelected: SportSelectedFunction,
    @JvmField var showPoints: Boolean,
) : ListAdapter<AdListItem, RecyclerView.ViewHolder>(diffCallback), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Assigned from the parent in onCreateViewHolder and read when binding headers, so header
     * binding relies on a row holder having been created first.
     */
    lateinit var context: Context
    /**
     * viewTypeItem is returned for NativeAd rows and viewTypeAd for all other rows;
     * onCreateViewHolder maps them to AdViewHolder and SportRankViewHolder.
     */
    private val viewTypeItem = 1
    private val viewTypeAd = 2

    /**
     * Every item must be a HeaderItem or the cast throws; the sticky decoration groups adjacent
     * rows with the same ID under one header.
     */
    override fun getHeaderId(position: Int): Long {
        val sportRankListItem: IStickyHeader = getItem(position) as IStickyHeader
        return sportRankListItem.headerId
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.navigation_drawer_header_item, parent, false)
        return HeaderViewHolder(itemView)
    }

    override fun onBindHeaderViewHolder(itemViewHolder: RecyclerView.ViewHolder, position: Int) {
        itemViewHolder as HeaderViewHolder
        val resources = context.resources
        val headerItem = getItem(position) as IStickyHeader
        val headerTitle = headerItem.headerTitle
        // headerTitle is used as a string resource name, so "popular_sports" resolves to the app's
        // string of that name; when no such string exists, getIdentifier returns 0 and the holder
        // keeps whatever text it already had.
        val resourceId = resources.getIdentifier(headerTitle, "string", context.packageName)
        if (resourceId != 0) {
            val appHeaderTitle = context.resources.getString(resourceId)
            itemViewHolder.headerTitle.text = appHeaderTitle
        }
    }

    override fun getItemViewType(position: Int): Int {
        val priveRa = getItem(position)
        return when (priveRa.content) {
            is NativeAd -> viewTypeItem
            else -> viewTypeAd
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == viewTypeItem) {
            val priveRa = getItem(position)
            val adViewHolder = holder as AdViewHolder
            val nativeAd = priveRa.content as NativeAd
            val adView = adViewHolder.itemView.findViewById<NavigationDrawerAdItem>(R.id.adNavigationDrawer)
            // The call-to-action and media views are registered on the NativeAdView first, so
            // setNativeAd, called last, sees them.
            adViewHolder.adView.callToActionView =
                adView.findViewById<MaterialButton>(R.id.navigation_drawer_ad_call_to_action)
            adViewHolder.adView.mediaView = adView.findViewById<MediaView>(R.id.navigation_drawer_ad_logo)
            // A missing call to action makes the button INVISIBLE, so it keeps its space in the
            // layout.
            if (nativeAd.callToAction == null) {
                (adViewHolder.adView.callToActionView as MaterialButton?)?.visibility = View.INVISIBLE
            } else {
                (adViewHolder.adView.callToActionView as MaterialButton?)?.visibility = View.VISIBLE
                (adViewHolder.adView.callToActionView as Button).text = nativeAd.callToAction
            }
            adViewHolder.adView.setNativeAd(nativeAd)
        } else {
            val priveRa = getItem(position)
            val itemViewHolder = holder as SportRankViewHolder
            val sportRank = priveRa.content as SportRank
            itemViewHolder.sportTitle.text = sportRank.title
            val numberOfMatches = sportRank.numberOfMatches
            val numberOfMatchesTextView = itemViewHolder.numberOfMatches
            val filteredNumberOfMatchesTextView = itemViewHolder.filteredNumberOfMatches
            // Both count views get their visibility set on every path because holders are
            // recycled; for example, 5 matches with showPoints false shows "5" and hides the
            // filtered count, while 0 matches hides both.
            if (numberOfMatches > 0) {
                numberOfMatchesTextView.visibility = View.VISIBLE
                numberOfMatchesTextView.text = sportRank.numberOfMatches.toString()
                if (showPoints) {
                    filteredNumberOfMatchesTextView.visibility = View.VISIBLE
                    filteredNumberOfMatchesTextView.text =
                        "${sportRank.filteredNumberOfMatches}"
                } else {
                    filteredNumberOfMatchesTextView.visibility = View.GONE
                }

            } else {
                numberOfMatchesTextView.visibility = View.GONE
                filteredNumberOfMatchesTextView.visibility = View.GONE
            }
            // A new listener carrying this row's SportRank replaces the previous one on each bind.
            holder.rootView.setOnClickListener(
                OutcomeClickListener(this, 1, sportRank)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // viewTypeAd inflates the sport row layout; any other type inflates the ad container.
        val viewHolder = if (viewType == viewTypeAd) {
            val inflater = LayoutInflater.from(context)
            val adView = inflater.inflate(R.layout.navigation_drawer_list_item, parent, false)
            SportRankViewHolder(adView)
        } else {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.navigation_drawer_ad_container, parent, false)
            AdViewHolder(itemView)
        }
        return viewHolder
    }

    /**
     * Looks up its child views once at construction; onBindViewHolder then only sets their text,
     * visibility and click listener.
     */
    class SportRankViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sportTitle: TextView = itemView.findViewById(R.id.sport_title)
        val numberOfMatches: TextView = itemView.findViewById(R.id.number_of_matches)
        val filteredNumberOfMatches: TextView = itemView.findViewById(R.id.filtered_number_of_matches)
        val rootView: ConstraintLayout = itemView.findViewById(R.id.root_view)
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val headerTitle: TextView = itemView.findViewById(R.id.category_header_title)
    }

    /**
     * This NativeAdView is the view whose call-to-action and media views are set in
     * onBindViewHolder.
     */
    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adView: NativeAdView = itemView.findViewById(R.id.drawer_d_unified_ad_view)
    }
}

/** The drawer's name for a row's content (ListItem.item): a SportRank or a NativeAd. */
internal val AdListItem.content: Any? get() = item
