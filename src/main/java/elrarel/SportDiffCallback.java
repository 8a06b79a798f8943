package elrarel;

import androidx.recyclerview.widget.DiffUtil;

import app.privera.SportRank;

/**
 * Rows are the same sport when their ids match, and unchanged when the ranks are equal.
 */
public final class SportDiffCallback extends DiffUtil.ItemCallback<SportRank> {
    @Override
    public boolean areItemsTheSame(SportRank oldItem, SportRank newItem) {
        return oldItem.sportId == newItem.sportId;
    }

    @Override
    public boolean areContentsTheSame(SportRank oldItem, SportRank newItem) {
        return oldItem.equals(newItem);
    }
}
