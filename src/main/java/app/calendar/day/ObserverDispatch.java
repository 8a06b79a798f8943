/*
 * LiveData observer whose which index, fixed at construction, selects how a value is applied to
 * target. Case 0 forwards the value to a Function1, as CalendarBaseFragment does for selected-date
 * changes. Cases 1 and 2 switch loading indicators on two screens, and any other index scrolls a
 * week strip. Each case casts target and value unchecked, so the index must match the target's
 * type.
 */
package app.calendar.day;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.features.team_matches.TeamMatchesFragment;

import features.today.WeekFragment;
import app.ui.DrawerFragment;

// Observer that forwards each value to the handler selected by the case index.
public final class ObserverDispatch implements androidx.lifecycle.Observer {
	public final int which;
	public final Object target;

	public ObserverDispatch(int which, Object target) {
		this.which = which;
		this.target = target;
	}

	@Override
	public final void onChanged(Object value) {
		int which = this.which;
		Object target = this.target;
		switch (which) {
			case 0 : {
				// The Function1 receives the raw value, so any cast or null check is left to it.
				kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) target;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
				action.invoke(value);
				return;
			}
			case 1 : {
				DrawerFragment fragment = (DrawerFragment) target;
				Boolean isLoading = (Boolean) value;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				// A null loading flag fails this not-null check and throws before any view
				// changes.
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isLoading, "it");
				// When loading ends, only the loading group
				// is hidden; the ranks list is not shown again here.
				if (isLoading) {
					((RecyclerView) fragment.findCachedViewById(R.id.priveRaRecyclerView)).setVisibility(View.GONE);
					fragment.findCachedViewById(R.id.groupLoading).setVisibility(View.VISIBLE);
				} else {
					fragment.findCachedViewById(R.id.groupLoading).setVisibility(View.GONE);
				}
				return;
			}
			case 2 : {
				TeamMatchesFragment fragment = (TeamMatchesFragment) target;
				Boolean isLoading = (Boolean) value;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
				boolean loading = isLoading;
				// groupLoading is fetched once and reused by both branches, so it is shown while
				// loading and hidden afterwards.
				View view = fragment.findCachedView(R.id.groupLoading);
				if (loading) {
					// A load hides noContentLayout; its end leaves it as the list observer set it.
					fragment.findCachedView(R.id.noContentLayout).setVisibility(View.GONE);
					view.setVisibility(View.VISIBLE);
				} else {
					view.setVisibility(View.GONE);
				}
				return;
			}
			default : {
				WeekFragment fragment = (WeekFragment) target;
				Integer position = (Integer) value;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Same as MultiObserverDispatch's default case: null is ignored, -1 hides
				// dayIndicator, and any other position scrolls to that day.
				if (position != null) {
					if (position.intValue() != -1) {
						fragment.scrollToDay(position);
					} else {
						fragment.findCachedViewById(R.id.dayIndicator).setVisibility(View.GONE);
					}
				}
				return;
			}
		}
	}
}
