/*
 * A ListAdapter of sport rows diffed by SportDiffCallback. The check mark compares each row's
 * sportId with the stored primary sport, read on every bind, and a tap hands the row to
 * SportSelectedListener. Because the check depends on the preference rather than on the list data,
 * a change has to rebind every row, not submit a new list.
 */
package elrarel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.preferences.ElraRelPreference;
import app.privera.SportRank;

import com.zendefen.android.sporteventz.R;

/**
 * The sports to pick the primary sport from: the stored primary sport has the check mark, and a
 * tap hands the sport to onSportSelected.
 */
public final class SportsAdapter extends ListAdapter<SportRank, SportsAdapter.SportViewHolder> {
    public final ElraRelPreference sportsManager;
    public final SportSelectedListener onSportSelected;

    public SportsAdapter(SportDiffCallback diffCallback, ElraRelPreference sportsManager, SportSelectedListener onSportSelected) {
        super(diffCallback);
        this.sportsManager = sportsManager;
        this.onSportSelected = onSportSelected;
    }

    @Override
    public SportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from satellites_list_item without being attached to the parent yet.
        return new SportViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.satellites_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SportViewHolder holder, int position) {
        SportRank sport = getItem(position);
        holder.title.setText(sport.title);
        // The preference is read at bind time; with 3 stored, only the row whose sportId is 3
        // shows the check.
        holder.check.setVisibility(sport.sportId == sportsManager.getElraRel() ? View.VISIBLE : View.GONE);
        // The click lambda captures the bound sport, and rebinding replaces it.
        holder.itemView.setOnClickListener(view -> onSportSelected.invoke(sport));
    }

    /**
     * Holds the title and check views found once when the row is created.
     */
    public static final class SportViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView check;

        public SportViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.satelliteTitle);
            check = view.findViewById(R.id.satelliteCheck);
        }
    }
}
