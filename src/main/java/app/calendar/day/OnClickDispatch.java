/*
 * Click listener shared by several screens: which picks the action run on target. The actions are
 * invoking a calendar item's callback, confirming a new channel, opening the upgrade screen from
 * settings, or confirming a delete dialog. The clicked view is never read, and target must match
 * the type its case casts to.
 */
package app.calendar.day;

import android.view.View;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.features.calendar.day_fragment.CalendarItem;
import com.zendefen.presentation.features.match_details.new_channel.NewChannelFragment;
import com.zendefen.presentation.features.settings.SettingsFragment;

import app.favorites.ConfirmDeleteFragment;

// Click listener that runs the handler selected by the case index.
public final class OnClickDispatch implements View.OnClickListener {
	public final int which;
	public final Object target;

	public OnClickDispatch(int which, Object target) {
		this.which = which;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int which = this.which;
		Object target = this.target;
		switch (which) {
			case 0 : {
				CalendarItem item = (CalendarItem) target;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "this$0");
				item.calendarClickListener.invoke();
				return;
			}
			case 1 : {
				NewChannelFragment fragment = (NewChannelFragment) target;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.onConfirmClicked();
				return;
			}
			case 2 : {
				SettingsFragment fragment = (SettingsFragment) target;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Navigates by action id with no arguments and no navigation options.
				androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.goToUpgradeToProFragment, null, null);
				return;
			}
			default : {
				ConfirmDeleteFragment fragment = (ConfirmDeleteFragment) target;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				// The listener receives true before the dialog is dismissed, so it runs while the
				// dialog is still showing.
				fragment.resultListener.invoke(Boolean.TRUE);
				fragment.dismissDialog();
				return;
			}
		}
	}
}
