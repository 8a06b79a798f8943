/*
 * Shows countries in a RecyclerView list, with item diffing done by the supplied callback cast to
 * an ItemCallback for CountryItem. Each bind sets the name, attaches a click listener built from
 * the adapter, holder, item and position, and shows the check icon only when the value stored
 * under "country_picker_position" equals the item's countryId. Context is captured when the first
 * holder is created.
 */
package app.countrypicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.calendar.day.MatchDiffCallback
import app.country.CountryItem
import app.preferences.GeoDataPreference
import com.zendefen.android.sporteventz.R

class CountryPickerAdapter(
    diffCallback: MatchDiffCallback,
    val preferences: GeoDataPreference,
    onCountrySelected: SetCountryFunction
) : ListAdapter<CountryItem, CountryPickerAdapter.CountryViewHolder>(diffCallback as DiffUtil.ItemCallback<CountryItem>) {
    /**
     * Assigned only in onCreateViewHolder, so reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    val onCountrySelected: (CountryItem) -> Unit = onCountrySelected as (CountryItem) -> Unit
    /**
     * Starts as NO_POSITION and is overwritten during binding with the adapter position of a row
     * whose countryId matches the stored value.
     */
    @JvmField var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        context = parent.context
        val holder = CountryViewHolder(LayoutInflater.from(context).inflate(R.layout.country_picker_item, parent, false))
        return holder
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val item = getItem(position)
        holder.countryName.text = item.countryName
        // The listener captures the position at bind time, so it goes stale if rows shift without
        // a rebind.
        holder.itemView.setOnClickListener(CountryItemClickListener(this, holder, item, position))
        // The stored value is compared with countryId, not the row index; a value of 7 marks the
        // row whose item has countryId 7.
        val memorizedPosition = preferences.preferences.get(0, "country_picker_position") as Int
        if (memorizedPosition == item.countryId) {
            selectedPosition = position
            holder.selectedIcon.visibility = View.VISIBLE
        } else {
            holder.selectedIcon.visibility = View.GONE
        }
    }

    inner class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val countryName: TextView = itemView.findViewById(R.id.tv_country_name)
        val selectedIcon: ImageView = itemView.findViewById(R.id.iv_country_selected)
    }
}
