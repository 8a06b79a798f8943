/*
 * Shows a list of satellites, each row a title built from its pos and name plus a check mark that
 * is visible while the shared selection counts the satellite as wanted. Rows are inflated once per
 * view holder and rebound as items change. Each bind installs a fresh click listener tied to that
 * holder and item, so a recycled row never toggles the satellite it showed before. The selection
 * object is shared with those listeners, which read and write it on each tap.
 */
package app.satellites2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.preferences.UnwantedSatellitesPreference;

import app.satellites.Satellite2;

import com.zendefen.android.sporteventz.R;

public final class SatellitesAdapter extends ListAdapter {
    /**
     * Read here on every bind and by each click listener; its keys are satellite ids as strings.
     */
    public final UnwantedSatellitesPreference selection;

    public SatellitesAdapter(
            SatelliteDiffCallback diffCallback,
            UnwantedSatellitesPreference selection
    ) {
        super(diffCallback);
        this.selection = selection;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.satellites_list_item,
                parent,
                false
        );

        return new SatelliteViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SatelliteViewHolder holder = (SatelliteViewHolder) viewHolder;
        Satellite2 satellite = (Satellite2) getItem(position);
        View view = holder.itemView;

        String text = view.getContext()
                .getString(
                        R.string.satellite_item_display_title,
                        satellite.pos,
                        satellite.name
                );

        holder.title.setText(text);

        // Visibility is set in both cases because a recycled holder may still carry the check
        // state of another satellite.
        boolean selected = selection.isSatelliteWanted(String.valueOf(satellite.id));
        ImageView check = holder.check;
        if (selected)
            check.setVisibility(View.VISIBLE);
        else if (!selected)
            check.setVisibility(View.GONE);

        view.setOnClickListener(new SatelliteClickListener(this, holder, satellite));
    }

    public static final class SatelliteViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView check;

        public SatelliteViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.satelliteTitle);
            check = (ImageView) view.findViewById(R.id.satelliteCheck);
        }
    }
}
