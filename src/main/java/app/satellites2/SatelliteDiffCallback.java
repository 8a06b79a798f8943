/*
 * Lets the list adapter diff satellite lists: two items count as the same row only when id, name
 * and pos all match, and as unchanged only when equals holds for the whole objects.
 */
package app.satellites2;

import androidx.recyclerview.widget.DiffUtil;

import app.satellites.Satellite2;

import java.util.Objects;

public final class SatelliteDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Satellite2 oldSatellite = (Satellite2) oldItem;
        Satellite2 newSatellite = (Satellite2) newItem;
        return oldSatellite.id == newSatellite.id
                && Objects.equals(oldSatellite.name, newSatellite.name)
                && Objects.equals(oldSatellite.pos, newSatellite.pos);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
