/*
 * Forwards a favorite toggle's check change to the adapter's onFavoriteChanged callback with the
 * bound list item, then gives haptic feedback on the holder's toggle.
 */
package app.favorite.teams;

import android.view.HapticFeedbackConstants;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import app.listitem.ListItem;

public final class FavoriteToggleListener implements CompoundButton.OnCheckedChangeListener {
	public FavoriteToggleListener(FavoriteItemsAdapter favoriteItemsAdapter, ListItem listItem, FavoriteItemsAdapter.TeamViewHolder teamViewHolder) {
		adapter = favoriteItemsAdapter;
		teamListItem = listItem;
		holder = teamViewHolder;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
		// Each captured value is null-checked, and a null one throws before any callback runs.
		FavoriteItemsAdapter this$0 = adapter;
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		ListItem teamListItem = this.teamListItem;
		Intrinsics.checkNotNullParameter(teamListItem, "$teamListItem");
		FavoriteItemsAdapter.TeamViewHolder holder = this.holder;
		Intrinsics.checkNotNullParameter(holder, "$holder");
		// The checked state z is not passed on; the callback receives only the item.
		this$0.onFavoriteChanged.invoke(teamListItem);
		holder.favoriteToggle.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
	}

	public final FavoriteItemsAdapter adapter;

	public final ListItem teamListItem;

	public final FavoriteItemsAdapter.TeamViewHolder holder;
}
