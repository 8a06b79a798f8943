/*
 * RecyclerView list adapter that shows one satellite per row, inflating a table-row layout and
 * filling its text cells from each Satellite. ListAdapter uses the supplied diff callback to work
 * out item changes, and each bind also installs a scroll-end handler, built from this adapter, on
 * the row's horizontal scroll view.
 */
package app.matchdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendefen.android.sporteventz.R
import app.analytics.AnalyticsLogger
import com.zendefen.domain.feature.today.Satellite
import com.zendefen.presentation.features.match_details.HorizontalScrollViewWithEndEvent

/**
 * Inside this class logger is never read; the adapter is handed whole to LogScrollEndReference on
 * each bind.
 */
class SatelliteAdapter(
    diffCallback: SatelliteDiffCallback,
    @JvmField val logger: AnalyticsLogger
) : ListAdapter<Satellite, SatelliteAdapter.SatelliteViewHolder>(diffCallback as DiffUtil.ItemCallback<Satellite>) {

    /**
     * Every view type gets the same layout; attachToRoot is false because RecyclerView adds the
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SatelliteViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.match_detail_list_child_item, parent, false)

        return SatelliteViewHolder(view)
    }

    /**
     * Looks up all cell views once per holder so binds only set text and colour.
     */
    class SatelliteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val row: TableRow = itemView.findViewById(R.id.tr_main)
        val scrollView: HorizontalScrollViewWithEndEvent =
            itemView.findViewById(R.id.horizontal_scroll_view)
        val position: TextView = itemView.findViewById(R.id.position)
        val satelliteName: TextView = itemView.findViewById(R.id.satelliteName)
        val frequency: TextView = itemView.findViewById(R.id.frequency)
        val polarisation: TextView = itemView.findViewById(R.id.polarisation)
        val sr: TextView = itemView.findViewById(R.id.sr)
        val fec: TextView = itemView.findViewById(R.id.fec)
        val system: TextView = itemView.findViewById(R.id.system)
        val modulation: TextView = itemView.findViewById(R.id.modulation)
        val crypt: TextView = itemView.findViewById(R.id.crypt)
        val channelType: TextView = itemView.findViewById(R.id.channelType)
    }

    override fun onBindViewHolder(holder: SatelliteViewHolder, position: Int) {

        val satellite = getItem(position)
        // The handler is replaced on every bind, so a recycled holder never keeps the one set at
        // its earlier position.
        holder.scrollView.endReaction =
            LogScrollEndReference(this) as () -> Unit

        // Each text cell is set straight from the matching Satellite field, with no formatting.
        holder.position.text = satellite.pos
        holder.satelliteName.text = satellite.name
        holder.frequency.text = satellite.satFreq
        holder.polarisation.text = satellite.polarisation
        holder.sr.text = satellite.sR
        holder.fec.text = satellite.fEC
        holder.system.text = satellite.system
        holder.modulation.text = satellite.modulation
        holder.crypt.text = satellite.crypt
        holder.channelType.text = satellite.channelType

        // Colour every cell of the row by the satellite's lock state
        var childTextView: TextView
        for (i in 0 until holder.row.childCount) {
            // Every child of tr_main must be a TextView; any other view there makes this cast
            // throw ClassCastException.
            childTextView = holder.row.getChildAt(i) as TextView
            // Free satellites use satellite_unlock, others satellite_lock, resolved against the
            // cell's own context.
            childTextView.setTextColor(
                if (satellite.isSatelliteFree)
                    ContextCompat.getColor(childTextView.context, R.color.satellite_unlock)
                else
                    ContextCompat.getColor(childTextView.context, R.color.satellite_lock)

            )
        }
    }
}
