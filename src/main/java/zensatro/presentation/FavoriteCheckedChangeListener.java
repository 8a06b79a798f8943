/*
 * Reacts to the favorite toggle on a competition row by passing the row's list item to the
 * adapter's header callback, then plays key-press haptic feedback on that toggle.
 */
package zensatro.presentation;

import android.view.HapticFeedbackConstants;
import android.widget.CompoundButton;
import app.listitem.ListItem;

public final class FavoriteCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final ZensaTroAdapter adapter;
    public final ListItem listItem;
    public final ZensaTroAdapter.CompetitionViewHolder holder;

    public FavoriteCheckedChangeListener(ZensaTroAdapter adapter, ListItem listItem, ZensaTroAdapter.CompetitionViewHolder holder) {
        this.adapter = adapter;
        this.listItem = listItem;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked is ignored, so checking and unchecking reach the same callback. CompoundButton
        // also calls this listener when setChecked changes the state in code.
        adapter.onHeaderClick.invoke(listItem);
        holder.favoriteToggle.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }
}
