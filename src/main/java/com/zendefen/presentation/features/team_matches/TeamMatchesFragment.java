/*
 * Shows one team's matches. onActivityCreated reads the team from the navigation arguments and
 * titles the action bar with it. In the matches view model's scope, it starts loading the matches
 * for the date selected in the activity-scoped FavoritesViewModel (or today's date when none is
 * set) and the team's stored favorite state. Matches go to an adapter with sticky headers, and an
 * observer built from the list and its decoration stays registered on the adapter until the view
 * is destroyed. The options menu toggles the team's favorite flag, saves it through the view model
 * and swaps the icon. The team, the adapter and the observer are assigned only in
 * onActivityCreated, so the menu callbacks and onDestroyView depend on it having run.
 */
package com.zendefen.presentation.features.team_matches;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.favorites.BaseDialogFragment;
import app.favorites.FavoritesViewModel;
import app.favorites.StatefulAdapterObserver;

import com.zendefen.domain.feature.today.Team;
import com.zendefen.presentation.activity.BaseActivity;
import com.zendefen.presentation.features.calendar.day_fragment.StatefulRecyclerView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import app.torvitia.FragmentObserver;

import java.util.LinkedHashMap;

import app.calendar.day.MatchDiffCallback;
import app.calendar.day.MultiObserverDispatch;
import app.calendar.day.ObserverDispatch;

import app.teammatches.FavoriteMatchReference;
import app.teammatches.HandleFavoriteTeamContinuationKt;
import app.teammatches.MatchesViewModel;
import app.teammatches.OpenMatchDetailsReference;
import app.teammatches.TeamFavoritesStateContinuationKt;
import app.teammatches.TeamMatchesAdapter;
import app.teammatches.TeamMatchesFragmentArgs;
import app.teammatches.TeamMatchesLoadContinuationKt;

public final class TeamMatchesFragment extends BaseDialogFragment {
    public static final int DEFAULT_CODE = 0;
    public StatefulAdapterObserver decorationObserver;
    /**
     * Must be set before onActivityCreated, where it builds the activity-scoped mainViewModel.
     */
    public ViewModelProvider.Factory mainViewModelFactory;
    public FavoritesViewModel mainViewModel;
    public TeamMatchesAdapter teamMatchesAdapter;
    /**
     * Taken from the navigation arguments; the options menu changes its favorite flag in place.
     */
    public Team team;
    public MatchesViewModel teamMatchesViewModel;
    /**
     * Maps a view id, boxed as Integer, to the View found for it in the current view hierarchy.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public TeamMatchesFragment() {
        super();
    }

    public final void updateActionBarTitle() {
        // Requires a BaseActivity host. The subtitle is set to an empty string, so the bar shows
        // only the team's text.
        BaseActivity baseActivity = (BaseActivity) requireActivity();
        Team team = this.team;
        if (team == null) {
            Intrinsics.throwUninitializedPropertyAccessException("team");
            throw null;
        }
        baseActivity.setActionBarTitle(team.getText());
        ((BaseActivity) requireActivity()).setActionBarSubtitle("");
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so this fragment shares one FavoritesViewModel, and its selected
        // date, with anything else that requests it from the same activity.
        this.mainViewModel = new ViewModelProvider(requireActivity(), this.mainViewModelFactory).get(FavoritesViewModel.class);
        // team is set only here. Every later use checks it again, so calling those methods before
        // onActivityCreated has run ends in an exception.
        this.team = TeamMatchesFragmentArgs.fromBundle(requireArguments()).team;
        // Enabled only after team is assigned, because onPrepareOptionsMenu reads team and throws
        // without it.
        setHasOptionsMenu(true);
        updateActionBarTitle();
        MatchesViewModel teamMatchesViewModel = getTeamMatchesViewModel();
        Team loadTeam = this.team;
        if (loadTeam == null) {
            Intrinsics.throwUninitializedPropertyAccessException("team");
            throw null;
        }
        FavoritesViewModel favoritesViewModel = this.mainViewModel;
        if (favoritesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        // The date is read once here; when none is selected (null), the load below falls back to
        // FavoritesViewModel.today().
        final String date = (String) favoritesViewModel.getSelectedDateLiveData().getValue();
        // The lambda captures the team and date read above, and the load runs in the matches view
        // model's scope.
        BuildersKt.launch(teamMatchesViewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TeamMatchesLoadContinuationKt.getTeamMatches(loadTeam, date != null ? date : FavoritesViewModel.today(), teamMatchesViewModel, continuation));
        MatchDiffCallback matchDiffCallback = new MatchDiffCallback(0);
        Team adapterTeam = this.team;
        if (adapterTeam == null) {
            Intrinsics.throwUninitializedPropertyAccessException("team");
            throw null;
        }
        // The adapter gets two callbacks bound to this fragment, one per reference object.
        this.teamMatchesAdapter = new TeamMatchesAdapter(matchDiffCallback, adapterTeam, new OpenMatchDetailsReference(this), new FavoriteMatchReference(this));
        ((StatefulRecyclerView) findCachedView(com.zendefen.android.sporteventz.R.id.teamMatchesRv)).setAdapter(this.teamMatchesAdapter);
        TeamMatchesAdapter teamMatchesAdapter = this.teamMatchesAdapter;
        if (teamMatchesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("teamMatchesAdapter");
            throw null;
        }
        // The header decoration reads its headers from the adapter, so it can only be built once
        // the adapter exists.
        StickyRecyclerHeadersDecoration teamMatchesDecoration = new StickyRecyclerHeadersDecoration(teamMatchesAdapter);
        ((StatefulRecyclerView) findCachedView(com.zendefen.android.sporteventz.R.id.teamMatchesRv)).addItemDecoration(teamMatchesDecoration, -1);
        StatefulRecyclerView statefulRecyclerView = (StatefulRecyclerView) findCachedView(com.zendefen.android.sporteventz.R.id.teamMatchesRv);
        Intrinsics.checkNotNullExpressionValue(statefulRecyclerView, "teamMatchesRv");
        // This same observer instance is registered with the adapter below and unregistered in onDestroyView.
        // Replacing it between the two would leave the first one registered.
        this.decorationObserver = new StatefulAdapterObserver(statefulRecyclerView, teamMatchesDecoration);
        TeamMatchesAdapter adapter = this.teamMatchesAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("teamMatchesAdapter");
            throw null;
        }
        StatefulAdapterObserver statefulAdapterObserver = this.decorationObserver;
        if (statefulAdapterObserver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decorationObserver");
            throw null;
        }
        // Registered here and unregistered in onDestroyView with this same instance.
        adapter.registerAdapterDataObserver(statefulAdapterObserver);
        ((StatefulRecyclerView) findCachedView(com.zendefen.android.sporteventz.R.id.teamMatchesRv)).setItemAnimator(null);
        // These observers, like the filter one below, stop receiving updates once the view is
        // destroyed.
        getTeamMatchesViewModel().getLoadingLiveData().observe(getViewLifecycleOwner(), new ObserverDispatch(2, this));
        getTeamMatchesViewModel().getMatchesState().observe(getViewLifecycleOwner(), new FragmentObserver(this, 4));
        MatchesViewModel viewModel = getTeamMatchesViewModel();
        Team favoriteTeam = this.team;
        if (favoriteTeam == null) {
            Intrinsics.throwUninitializedPropertyAccessException("team");
            throw null;
        }
        // Loads the team's stored favorite state in the view model's scope.
        BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TeamFavoritesStateContinuationKt.getTeamFavoritesState(favoriteTeam, viewModel, continuation));
        getTeamMatchesViewModel().getFilterState().observe(getViewLifecycleOwner(), new MultiObserverDispatch(6, this));
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menu.clear();
        // Clears items added elsewhere, then inflates this screen's menu, which supplies the
        // favorites item that onPrepareOptionsMenu looks up.
        menuInflater.inflate(com.zendefen.android.sporteventz.R.menu.team_matches_fragment_menu, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(com.zendefen.android.sporteventz.R.layout.team_matches_fragment, container, false);
    }

    /**
     * onDestroyView assumes onActivityCreated has already created the adapter and the observer. If either is missing, it ends
     * in an exception rather than skipping the cleanup.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        TeamMatchesAdapter teamMatchesAdapter = this.teamMatchesAdapter;
        if (teamMatchesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("teamMatchesAdapter");
            throw null;
        }
        StatefulAdapterObserver statefulAdapterObserver = this.decorationObserver;
        if (statefulAdapterObserver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decorationObserver");
            throw null;
        }
        teamMatchesAdapter.unregisterAdapterDataObserver(statefulAdapterObserver);
        // Dropping the cached views keeps lookups after a new onCreateView from returning views of
        // the old hierarchy.
        clearViewCache();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() != com.zendefen.android.sporteventz.R.id.favorites) {
            // Returning false for any other item leaves it to other handlers, such as the
            // activity.
            return false;
        }
        Team team = this.team;
        if (team == null) {
            Intrinsics.throwUninitializedPropertyAccessException("team");
            throw null;
        }
        // The local flag is flipped first, so the coroutine saves the new value. onPrepareOptionsMenu reads the same
        // flag when picking the icon.
        team.setFavorite(!team.isFavorite());
        // Gives tactile feedback for the toggle through the activity's decor view.
        requireActivity().getWindow().getDecorView().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        MatchesViewModel teamMatchesViewModel = getTeamMatchesViewModel();
        Team toggledTeam = this.team;
        if (toggledTeam == null) {
            Intrinsics.throwUninitializedPropertyAccessException("team");
            throw null;
        }
        // isFavorite is read inside the coroutine, after the flip. For example, a team that was
        // not a favorite becomes true, handleFavoriteTeam receives true, and the icon turns
        // checked.
        BuildersKt.launch(teamMatchesViewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HandleFavoriteTeamContinuationKt.handleFavoriteTeam(toggledTeam.isFavorite(), teamMatchesViewModel, toggledTeam, continuation));
        // Invalidating the options menu leads to onPrepareOptionsMenu running again, which updates the icon to the
        // toggled state.
        requireActivity().invalidateOptionsMenu();
        return true;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Team team = this.team;
        if (team == null) {
            Intrinsics.throwUninitializedPropertyAccessException("team");
            throw null;
        }
        boolean favorite = team.isFavorite();
        // findItem expects the favorites item inflated in onCreateOptionsMenu. A favorite team
        // gets the checked drawable and any other team gets the unchecked one.
        menu.findItem(com.zendefen.android.sporteventz.R.id.favorites).setIcon(favorite ? com.zendefen.android.sporteventz.R.drawable.favorite_white_checked : com.zendefen.android.sporteventz.R.drawable.favorite_white_unchecked);
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    // Finds a view in the fragment's root view and caches it by id.
    public final View findCachedView(int id) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            // A null root or an unknown id returns null and caches nothing, so the next call
            // searches again.
            if (root != null && (view = root.findViewById(id)) != null) {
                map.put(Integer.valueOf(id), view);
            }
        }
        return view;
    }

    /**
     * Returns the assigned view model, or throws UninitializedPropertyAccessException when the
     * field has not been set yet.
     */
    public final MatchesViewModel getTeamMatchesViewModel() {
        MatchesViewModel matchesViewModel = this.teamMatchesViewModel;
        if (matchesViewModel != null) {
            return matchesViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("teamMatchesViewModel");
        throw null;
    }
}
