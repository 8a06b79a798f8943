/*
 * One LiveData observer class shared by several screens: the which index, chosen at construction,
 * decides how each emitted value is cast and applied to target. Case 0 forwards to a Function1, as
 * CalendarBaseFragment does for sport id changes. The other cases toggle empty-state views, move a
 * pager, close a voting panel, refresh satellites, submit settings rows, mark a team favourite or
 * scroll a week strip. Each case casts target without checking, so the index and the target type
 * must agree or a ClassCastException is thrown.
 */
package app.calendar.day;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.feature.today.Team;
import com.zendefen.presentation.features.league.LeagueFragment;
import com.zendefen.presentation.features.settings.SettingsFragment;
import com.zendefen.presentation.features.team_matches.TeamMatchesFragment;

import app.favorites.FavoritesViewModel;
import app.favorite.teams.FavoriteTeamsFragment;
import features.today.WeekFragment;
import app.ui.DrawerFragment;
import app.ui.SatellitesViewModel;
import app.voting2.VotingFragment;

import java.util.List;

// Observer that forwards each value to the handler selected by the case index.
public final class MultiObserverDispatch implements androidx.lifecycle.Observer {
	/**
	 * Fixed per instance; any value above 6 falls through to the WeekFragment default case.
	 */
	public final int which;
	public final Object target;

	public MultiObserverDispatch(int which, Object target) {
		this.which = which;
		this.target = target;
	}

	@Override
	public final void onChanged(Object value) {
		int which = this.which;
		Object target = this.target;
		switch (which) {
			case 0 : {
				kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) target;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
				action.invoke(value);
				return;
			}
			case 1 : {
				FavoriteTeamsFragment fragment = (FavoriteTeamsFragment) target;
				List list = (List) value;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				// A null list leaves every view as it was; an empty list shows noContentLayout and
				// disables the delete menu, and a non-empty one does the reverse.
				if (list != null) {
					if (!list.isEmpty()) {
						fragment.findCachedViewById(R.id.noContentLayout).setVisibility(View.GONE);
						((RecyclerView) fragment.findCachedViewById(R.id.teamsRv)).setVisibility(View.VISIBLE);
						// teamsRv is looked up again through requireView, so the fragment's view
						// must exist; toList gives the adapter its own list, so later changes to
						// the emitted list do not alter what the adapter diffs against.
						androidx.recyclerview.widget.ListAdapter teamsAdapter = (androidx.recyclerview.widget.ListAdapter) ((RecyclerView) fragment.requireView().findViewById(R.id.teamsRv)).getAdapter();
						if (teamsAdapter != null) {
							// If teamsAdapter is unset, the submission is skipped, but setHasTeams
							// still runs.
							teamsAdapter.submitList(kotlin.collections.CollectionsKt.toList(list));
						}
						fragment.updateDeleteMenuState(true);
					} else {
						fragment.updateDeleteMenuState(false);
						((RecyclerView) fragment.findCachedViewById(R.id.teamsRv)).setVisibility(View.GONE);
						fragment.findCachedViewById(R.id.noContentLayout).setVisibility(View.VISIBLE);
					}
				}
				return;
			}
			case 2 : {
				LeagueFragment fragment = (LeagueFragment) target;
				Integer page = (Integer) value;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				// The pager moves only when the emitted page differs from the current one; for
				// example, current 2 and page 2 does nothing, while page 0 jumps to 0 without
				// smooth scrolling because of the false argument.
				int currentItem = ((ViewPager2) fragment.findCachedViewById(R.id.leaguePager)).getCurrentItem();
				if (page == null || currentItem != page.intValue()) {
					ViewPager2 pager = (ViewPager2) fragment.findCachedViewById(R.id.leaguePager);
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(page, "it");
					pager.setCurrentItem(page, false);
				}
				return;
			}
			case 3 : {
				VotingFragment fragment = (VotingFragment) target;
				kotlin.Pair pair = (kotlin.Pair) value;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Only a true pair.getFirst() hides the root and notifies the listener; false changes
				// nothing.
				if ((Boolean) pair.getFirst()) {
					((ConstraintLayout) fragment.findCachedView(R.id.root)).setVisibility(View.GONE);
					VotingFragment.OnVotingClosedListener listener = fragment.listener;
					if (listener != null) {
						listener.onClosed();
					}
				}
				return;
			}
			case 4 : {
				DrawerFragment fragment = (DrawerFragment) target;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				// The emitted value is not used; the refresh reads the date and the current events
				// filter from mainViewModel, and a null filter is sent as an empty string.
				SatellitesViewModel viewModel = fragment.getPriveRaViewModel();
				FavoritesViewModel mainViewModel = fragment.mainViewModel;
				if (mainViewModel == null) {
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
					throw null;
				}
				String sport = mainViewModel.getDate();
				FavoritesViewModel mainViewModel1 = fragment.mainViewModel;
				if (mainViewModel1 == null) {
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
					throw null;
				}
				String filter = (String) ((androidx.lifecycle.MutableLiveData) mainViewModel1.events.getValue()).getValue();
				viewModel.updateSatellites(sport, filter == null ? "" : filter);
				return;
			}
			case 5 : {
				SettingsFragment fragment = (SettingsFragment) target;
				List list = (List) value;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Throws UninitializedPropertyAccessException if the settings list emits before
				// settingsAdapter is assigned.
				androidx.recyclerview.widget.ListAdapter settingsAdapter = fragment.settingsAdapter;
				if (settingsAdapter == null) {
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("settingsAdapter");
					throw null;
				}
				settingsAdapter.submitList(list);
				return;
			}
			case 6 : {
				TeamMatchesFragment fragment = (TeamMatchesFragment) target;
				Boolean isFavorite = (Boolean) value;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				Team team = fragment.team;
				if (team == null) {
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("team");
					throw null;
				}
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isFavorite, "it");
				// The flag is written onto the held Team, then the options menu is invalidated so
				// it is prepared again with the new state.
				team.setFavorite(isFavorite);
				fragment.requireActivity().invalidateOptionsMenu();
				return;
			}
			default : {
				WeekFragment fragment = (WeekFragment) target;
				Integer position = (Integer) value;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				// A null position is ignored and -1 hides dayIndicator instead of scrolling; any
				// other value, including other negatives, goes to scrollToDay.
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
