/*
 * Binds favorite teams mixed with ad rows into a RecyclerView, with sticky sport headers built
 * from each item's header id and title. Items arrive through ListAdapter's submitList and are
 * diffed by the given callback. getItemViewType splits rows into team rows (0) and ad rows, and
 * onCreateViewHolder and onBindViewHolder must follow that same split. Each team row gets its
 * toggle, name and arrow wired to listener objects that are given this adapter together with the
 * bound item or team.
 */
package app.favorite.teams

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.listitem.ListItem
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.zendefen.android.sporteventz.R
import com.zendefen.domain.feature.today.Team
import com.zendefen.presentation.google_ad_manager.GeneralAdItem
import com.zendefen.presentation.google_ad_manager.GeneralAdView
import kotlin.math.abs

/**
 * The diff callback is cast to DiffUtil.ItemCallback<ListItem> because ListAdapter needs that
 * exact type. The two function fields are public so that code holding the adapter can call them.
 */
class FavoriteItemsAdapter(
    diffCallback: TeamDiffCallback,
    @JvmField
    val onFavoriteChanged: (ListItem) -> Unit,
    @JvmField
    val onTeamSelected: (Team) -> Unit
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(diffCallback as DiffUtil.ItemCallback<ListItem>),
    StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * View type for ad rows. Team rows use 0, so this value must stay different from 0.
     */
    private val adViewType = 1


    /**
     * StickyRecyclerHeadersAdapter draws a new header whenever the header id changes between
     * adjacent rows, so items of one sport must sit next to each other to share one header.
     */
    override fun getHeaderId(position: Int): Long {
        return getItem(position).headerId
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return HeaderViewHolder(inflater.inflate(R.layout.favorite_header_item, parent, false))
    }

    override fun onBindHeaderViewHolder(viewholder: RecyclerView.ViewHolder, position: Int) {
        var resourceId: Int
        val headerItem = getItem(position)
        val headerHolder = viewholder as HeaderViewHolder
        val text = headerItem.headerTitle
        headerHolder.sportTitle.text = text // Set header text
        // The icon name uses the absolute header id; for example, headerId -3 gives sport_3.
        // getIdentifier returns 0 when no drawable has that name, which triggers the fallback
        // below.
        val drawableName = "sport_${abs(headerItem.headerId)}"

        // Fetch the drawable resource ID dynamically
         resourceId = viewholder.itemView.context.resources.getIdentifier(
            drawableName, "drawable", viewholder.itemView.context.packageName
        )

        // Set a fallback icon if the specific drawable is not found

        if (resourceId == 0) resourceId = R.drawable._0
        // Default icon
        headerHolder.sportIcon.setImageResource(resourceId)


    }

    /**
     * 0 marks team rows and everything else counts as an ad, so onCreateViewHolder and onBindViewHolder must keep the same split.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position).item
        return when  {
            item is Team -> 0
            else -> adViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val iContent = item.item


        // Any item that is not a Team goes to the else branch and is cast to an ad, matching how
        // getItemViewType classed it.
        when (iContent) {
            is Team -> {
                val teamHolder = holder as TeamViewHolder
                val team = iContent
                teamHolder.teamName.text = team.text
                // The old listener is cleared before isChecked is set, so restoring a recycled
                // row's state does not fire the previous row's listener and report a change the
                // user never made.
                teamHolder.favoriteToggle.setOnCheckedChangeListener(null)
                // Set the initial favorite state
                teamHolder.favoriteToggle.isChecked = team.isFavorite
                teamHolder.matchCount.text = team.matchCount.toString()

                // Set the click listener for the toggle switch
                teamHolder.favoriteToggle.setOnCheckedChangeListener(FavoriteToggleListener(this, item,teamHolder))

                val teamNameClickListener = TeamClickListener(this, team)
                teamHolder.teamName.setOnClickListener(teamNameClickListener)

                // Set the click listener for the arrow
                val arrowClickListener = TeamLinkClickListener(this, team)
                teamHolder.arrow.setOnClickListener(arrowClickListener)

            }

            else -> {
                // This holder cast depends on onCreateViewHolder having built an AdViewHolder for
                // every view type other than 0.
                val adViewHolder = holder as AdViewHolder
                val ad = iContent as GeneralAdItem
               adViewHolder.adView.bindAd(ad)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These view types must match getItemViewType(): 0 inflates a team row and any other value inflates an
        // ad row.
        return when (viewType) {
            0 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.favorite_team_item, parent, false)
                return TeamViewHolder(view)
            }

            else -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val adView = layoutInflater.inflate(R.layout.general_ad_item, parent, false)
                return  AdViewHolder(adView)

            }
        }
    }


    /**
     * Looks up the row's views once when the holder is created, so rebinding a recycled row needs
     * no findViewById calls.
     */
    class TeamViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val teamName: AppCompatTextView = view.findViewById(R.id.favoriteTeamName)
        @JvmField
        val favoriteToggle: ToggleButton = view.findViewById(R.id.favoriteTeamToggle)
        val arrow: AppCompatImageView = view.findViewById(R.id.arrow)
        val matchCount: AppCompatTextView = view.findViewById(R.id.favoriteTeamMatchCount)

    }


    class  AdViewHolder(view: View):RecyclerView.ViewHolder(view){
        val adView: GeneralAdView = view.findViewById(R.id.adView)

    }

    /**
     * Used only for sticky headers, which are created and bound through the
     * StickyRecyclerHeadersAdapter methods above.
     */
    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sportTitle: AppCompatTextView = view.findViewById(R.id.sportTitle) // Header text
        val sportIcon: AppCompatImageView = view.findViewById(R.id.sportIcon) // Header icon
    }

}
