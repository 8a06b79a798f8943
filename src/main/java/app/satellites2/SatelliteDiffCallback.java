package app.satellites2;

import androidx.recyclerview.widget.q;

import app.satellites.Satellite;

import java.util.Objects;

/**
 * Compares two items by id, name and code only; any other Satellite field is ignored here.
 */
public final class SatelliteDiffCallback extends q.d_2 {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        Satellite oldSatellite = (Satellite) oldItem;
        Satellite newSatellite = (Satellite) newItem;
        return oldSatellite.id == newSatellite.id
                && Objects.equals(oldSatellite.name, newSatellite.name)
                && Objects.equals(oldSatellite.code, newSatellite.code);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
