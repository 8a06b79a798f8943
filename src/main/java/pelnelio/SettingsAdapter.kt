/*
 * Renders the settings list in a RecyclerView with sticky section headers. Each SettingsItem is
 * mapped to a header id, a view type and a row showing an icon and a title that are looked up by
 * resource name. Switch rows and plain rows use different layouts. Once a row is bound, its
 * displayed title decides what it does: it picks the match-vote or dark-mode switch listener, or a
 * click listener for plain rows. The constructor callbacks and the tracker are kept as fields so
 * those listeners can reach them through the adapter.
 */
package pelnelio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsLogger
import app.settings.model.SettingsItem
import app.settings.model.SettingsType
import com.zendefen.android.sporteventz.R
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import util.toHeaderId

class SettingsAdapter(callback: SettingsDiffCallback, val tracker: AnalyticsLogger, val onLinkClick: (String) -> Unit,
                      val onEmailClick: (String, String, String) -> Unit,
                      val onMatchVoteChanged: (Boolean) -> Unit,
                      val onDarkModeChanged: (Boolean) -> Unit) :
        ListAdapter<SettingsItem, RecyclerView.ViewHolder>(callback), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Items that share a header id are grouped under one sticky header, and toHeaderId turns the
     * item's headerID into the Long the header adapter compares.
     */
    override fun getHeaderId(position: Int): Long {
        val item = getItem(position)
        return toHeaderId(item.headerID)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.settings_header_item, parent, false)
        return HeaderViewHolder(view)
    }


    /**
     * Header ids 1 to 4 each pick a title string, and any other id leaves the header text as it
     * was.
     */
    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as HeaderViewHolder
        val context = viewHolder.itemView.context
        when (getHeaderId(position)) {
            1L -> {
                viewHolder.headerTitle.text = context.getString(R.string.app_settings)
            }
            2L -> {
                viewHolder.headerTitle.text = context.getString(R.string.about)
            }
            3L -> {
                viewHolder.headerTitle.text = context.getString(R.string.follow_us)
            }
            4L -> {
                viewHolder.headerTitle.text = context.getString(R.string.user_ratings)
            }
            else -> {
            }
        }
    }

    /**
     * View type 0 marks SwitchType items and 1 marks everything else. onCreateViewHolder picks the
     * layout by the same numbers, so the two must change together.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item.settingsType) {
            is SettingsType.SwitchType -> {
                0
            }
            else -> {
                1
            }
        }
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only creates SwitchViewHolder or
        // SettingsItemViewHolder, and both extend BaseViewHolder.
        val baseViewHolder = viewHolder as BaseViewHolder
        when(viewHolder){
            is SwitchViewHolder -> {
                bindItem(viewHolder, position)
                val switchView = viewHolder.switchView
                // The old listener is cleared before isChecked is set, so restoring a recycled
                // switch's state cannot fire the listener left over from its previous item.
                switchView.setOnCheckedChangeListener(null)
                val context = viewHolder.itemView.context
                // The title written by bindItem just above is compared with localized strings.
                // bindItem must therefore run first, and switch behaviour follows the title
                // resource rather than the settings type.
                val itemTitle = viewHolder.titleView.text
                when {
                    (itemTitle == context.getString(R.string.match_vote)) -> {
                        val item = getItem(position)
                        val settingsType = item.settingsType as SettingsType.SwitchType
                        val isEnabled = settingsType.isEnabled
                        // The match-vote switch takes its initial state from the item's
                        // SwitchType, which is also handed to its listener.
                        switchView.isChecked = isEnabled
                        switchView.setOnCheckedChangeListener(MatchVoteSwitchListener(settingsType, this))
                    }
                    (itemTitle == context.getString(R.string.dark_mode)) -> {
                        // Shows as checked only when the app-wide default night mode is exactly
                        // MODE_NIGHT_YES, so follow-system or unspecified modes appear as off.
                        switchView.isChecked = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                        switchView.setOnCheckedChangeListener(DarkModeSwitchListener(this))
                    }
                    else -> {

                    }
                }
            }
            is SettingsItemViewHolder -> {
                bindItem(baseViewHolder, position)
                val context = viewHolder.itemView.context
                // A new listener is made on every bind, holding this holder and its context, and
                // it reads the row title when the row is tapped.
                viewHolder.itemView.setOnClickListener(SettingsItemClickListener(this, viewHolder, context))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.settings_list_item_with_switch, parent, false)
                SwitchViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.settings_list_item, parent, false)
                SettingsItemViewHolder(view)
            }
        }
        return viewHolder
    }

    /**
     * Resolves both names against this app's package at runtime, so a renamed drawable or string
     * resource must also be renamed in the item data. For example, drawableStartResourceName is
     * looked up only among drawables.
     */
    fun bindItem(viewHolder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        val context = viewHolder.itemView.context
        val iconId = context.resources.getIdentifier(item.drawableStartResourceName, "drawable", context.packageName)
        val titleId = context.resources.getIdentifier(item.itemTitleResourceName, "string", context.packageName)
        val icon = ContextCompat.getDrawable(context, iconId)
        viewHolder.iconView.setImageDrawable(icon)
        viewHolder.titleView.text = context.getString(titleId)
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val headerTitle: TextView = view.findViewById(R.id.tvSettingsHeaderTitle)
    }

    /**
     * Both row layouts must contain the icon and title ids, because these lookups run in this
     * shared base for every row holder.
     */
    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView = view.findViewById<ImageView>(R.id.ivSettingsItemStartDrawable)
        val titleView = view.findViewById<TextView>(R.id.tvSettingsItemTitle)
    }

    class SwitchViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Only the switch row layout needs this id, and the lookup runs once when the holder is
         * created.
         */
        val switchView = view.findViewById<Switch>(R.id.switch1)
    }

    class SettingsItemViewHolder(view: View) : BaseViewHolder(view)
}
