/*
 * Handles a tap on one country row of a CountryPickerAdapter. It toggles that row's selection icon
 * in place, passes the item to the adapter's onCountrySelected callback and records the country id
 * in the adapter's preferences. It then asks the previously selected row to rebind and moves the
 * adapter's selectedPosition to this row.
 */
package app.countrypicker;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.country.CountryItem;
import app.preferences.GeoDataPreference;

/**
 * {@link View.OnClickListener} for a country item click.
 */
public final class CountryItemClickListener implements View.OnClickListener {

    public final CountryPickerAdapter adapter;
    public final CountryPickerAdapter.CountryViewHolder viewHolder;
    public final CountryItem item;
    /**
     * Adapter position captured when the listener was built; on click it becomes the new
     * selectedPosition.
     */
    public final int position;

    public CountryItemClickListener(final CountryPickerAdapter adapter,
                                    final CountryPickerAdapter.CountryViewHolder viewHolder,
                                    final CountryItem item,
                                    final int position) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        final CountryPickerAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        final CountryPickerAdapter.CountryViewHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "$this_apply");
        // Flips this row's icon directly between VISIBLE and GONE without rebinding the
        // row.
        viewHolder.getSelectedIcon().setVisibility(((viewHolder.getSelectedIcon().getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE));
        final CountryItem item = this.item;
        Intrinsics.checkNotNullExpressionValue((Object)item, "item");
        adapter.getOnCountrySelected().invoke(item);
        final Integer countryId = item.countryId;
        final GeoDataPreference countryPickerManager = adapter.getPreferences();
        countryPickerManager.preferences.put((Object)countryId, "country_picker_position");
        // -1 means no row was selected yet, so nothing is rebound. Otherwise the old row is
        // refreshed before selectedPosition is overwritten, because after the assignment its index
        // would be lost.
        final int selectedPosition = adapter.selectedPosition;
        if (selectedPosition != -1) {
            adapter.notifyItemChanged(selectedPosition);
        }
        adapter.selectedPosition = this.position;
    }
}
