/*
 * Handles a tap on one satellite row. It flips the row's check mark between shown and gone. It
 * then passes the negation of the satellite's current wanted state, with the satellite's id as a
 * string, to the selection preferences shared through the adapter.
 */
package app.satellites2;

import android.view.View;
import android.widget.ImageView;

import app.preferences.UnwantedSatellitesPreference;

import app.satellites.Satellite2;

public final class SatelliteClickListener implements View.OnClickListener {
    public final SatellitesAdapter adapter;
    public final SatellitesAdapter.SatelliteViewHolder holder;
    public final Satellite2 satellite;

    public SatelliteClickListener(
            SatellitesAdapter adapter,
            SatellitesAdapter.SatelliteViewHolder holder,
            Satellite2 satellite
    ) {
        this.adapter = adapter;
        this.holder = holder;
        this.satellite = satellite;
    }

    @Override
    public final void onClick(View view) {
        ImageView check = holder.check;
        check.setVisibility(check.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        String satelliteID = String.valueOf(satellite.id);
        String lookupID = String.valueOf(satellite.id);
        UnwantedSatellitesPreference selection = adapter.selection;
        // The state is read before the put, so wanted holds the new value: a satellite that is
        // wanted now gives false here.
        boolean wanted = !selection.isSatelliteWanted(lookupID);
        selection.preferences.put(wanted, satelliteID);
    }
}
