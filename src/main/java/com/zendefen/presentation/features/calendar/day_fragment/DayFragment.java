/*
 * Shows the matches of one day, or of one competition when the navigation arguments carry one, in
 * a RecyclerView fed by DayViewModel. It also uses the activity-scoped FavoritesViewModel, which
 * holds the sport, date, period and search query. onCreate turns on the options menu and back
 * handling for competition mode only. onActivityCreated picks the day item, seeds the competition,
 * builds both adapters with their sticky-header decorations and attaches every observer to the
 * view lifecycle. The static helpers take the fragment as a parameter so the function objects
 * built around it can reload, toggle favourites and navigate.
 */
package com.zendefen.presentation.features.calendar.day_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.feature.today.Match;
import com.zendefen.domain.model.Competition;
import com.zendefen.presentation.activity.BaseActivity;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsLogger;
import app.calendar.day.BackPressCallback;
import app.calendar.day.CompetitionSelectedAction;
import app.calendar.day.DayFragmentArgs;
import app.calendar.day.DayFragmentMatchesObserver;
import app.calendar.day.DayFragmentToMatchDetailsDirections;
import app.calendar.day.DayItem;
import app.calendar.day.DayViewModel;
import app.calendar.day.FavoriteToggleFunction;
import app.calendar.day.FragmentObserver;
import app.calendar.day.HandleFavoritesFunction;
import app.calendar.day.LayoutObserver;
import app.calendar.day.ListObserver;
import app.calendar.day.MatchDiffCallback;
import app.calendar.day.MatchListAdapter;
import app.calendar.day.MatchListAdapter2;
import app.calendar.day.OpenDetailsFunction;
import app.calendar.day.OpenMatchDetailsFunction;
import app.calendar.day.ScrollProgressListener;
import app.calendar.day.ViewStateObserver;
import app.favorite.matches.ListItemDiffCallback;
import app.sticky.StickyHeaderAdapter;
import app.favorites.BaseDialogFragment;
import app.favorites.FavoritesViewModel;
import app.main.DispatchObserver;
import app.main.FunctionObserver;
import app.main.LifecycleObserverAdapter;
import app.main.SwitchObserver;
import features.today.ActionTodayFragmentToMatchDetailsRoute;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

/**
 * One day page of the match list (a page of the today pager, item under "item_bundle_key"), or,
 * with a "competition" navigation argument, the matches of that competition opened from the
 * league tab.
 */
public final class DayFragment extends BaseDialogFragment {
    public static final int DEFAULT_OFFSET = 0;
    public static final int $stable = 8;

    /**
     * Must be set before onActivityCreated; it yields the FavoritesViewModel scoped to the
     * activity, so every page of the activity reads the same sport, date, period and query.
     */
    public ViewModelProvider.Factory mainViewModelFactory;
    /**
     * Read through getDayViewModel, which throws while this is still null.
     */
    public DayViewModel dayViewModel;
    public AnalyticsLogger analyticsLogger;
    public FavoritesViewModel mainViewModel;
    /**
     * Set in onActivityCreated, either from the arguments or from the fallback; its date is what
     * updateItem loads.
     */
    public DayItem dayItem;
    /**
     * Each adapter pairs with the decoration below it; all four are built again on each
     * onActivityCreated, and the adapters are cleared in onDestroyView.
     */
    public MatchListAdapter matchesAdapter;
    public MatchListAdapter2 listAdapter;
    public RecyclerView.ItemDecoration matchesAdapterWrapper;
    public RecyclerView.ItemDecoration listAdapterWrapper;
    /** Last scroll band logged by ScrollProgressListener. */
    public int pendingPosition;
    /**
     * The arguments are parsed on the first getValue call through requireArguments, so that call
     * must come after the arguments are attached, as onCreate does; a null competition means day
     * mode.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DayFragmentArgs.class), this::requireArguments);

    /**
     * Reloads with the given sport, the day item's date and the shared view model's current period
     * and query; mainViewModel and dayItem must already be set by onActivityCreated.
     */
    public static void updateItem(DayFragment fragment, int sportId) {
        FavoritesViewModel mainViewModel = fragment.mainViewModel;
        fragment.getDayViewModel().loadMatches(sportId, fragment.dayItem.date, mainViewModel.getPeriod(), mainViewModel.getSearchQuery());
    }

    /**
     * Passes the sport id that is current when the toggle happens; requireContext throws if the
     * fragment is detached.
     */
    public static void handleFavorites(DayFragment fragment, Match match, boolean favorite) {
        fragment.getDayViewModel().handleFavorites(match, favorite, fragment.requireContext(), fragment.mainViewModel.getSportId());
    }

    /**
     * Day mode uses the today route, which also carries the search query; competition mode sends
     * only the match.
     */
    public static void openMatchDetails(DayFragment fragment, Match match) {
        if (((DayFragmentArgs) fragment.navArgs.getValue()).competition == null) {
            NavHostFragment.findNavController(fragment).navigate(new ActionTodayFragmentToMatchDetailsRoute(match, fragment.mainViewModel.getSearchQuery()));
        } else {
            navigateToMatch(fragment, match);
        }
    }

    public static void navigateToMatch(DayFragment fragment, Match match) {
        NavHostFragment.findNavController(fragment).navigate(new DayFragmentToMatchDetailsDirections(match));
    }

    /**
     * With a lifecycle owner given, the back callback is removed when the fragment is destroyed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (((DayFragmentArgs) navArgs.getValue()).competition != null) {
            setHasOptionsMenu(true);
            requireActivity().getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.day_fragment, container, false);
    }

    /**
     * Order matters here: mainViewModel must exist before the fallback day item reads its date,
     * and the competition is set before its observer is added, so the observer receives it as the
     * current value once the view starts.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mainViewModel = new ViewModelProvider(requireActivity(), mainViewModelFactory).get(FavoritesViewModel.class);
        Bundle arguments = getArguments();
        // getParcelable returns null when the key is absent, which selects the fallback below.
        DayItem item = arguments == null ? null : (DayItem) arguments.getParcelable("item_bundle_key");
        // Opened from the league tab there is no day item: the page shows the selected date.
        dayItem = item != null ? item : new DayItem(mainViewModel.getDate(), 1);
        Competition competition = ((DayFragmentArgs) navArgs.getValue()).competition;
        if (competition != null) {
            getDayViewModel().getCompetitionLiveData().setValue(competition);
        }

        listAdapter = new MatchListAdapter2(new MatchDiffCallback(0), new OpenDetailsFunction(this), new FavoriteToggleFunction(this));
        listAdapterWrapper = new StickyRecyclerHeadersDecoration(listAdapter);
        matchesAdapter = new MatchListAdapter(new ListItemDiffCallback(), new OpenMatchDetailsFunction(this), new HandleFavoritesFunction(this));
        matchesAdapterWrapper = new StickyHeaderAdapter(matchesAdapter);
        // The view exists by now because onCreateView has already run; otherwise findViewCached
        // would return null and the cast call would fail.
        StatefulRecyclerView matchesRv = (StatefulRecyclerView) findViewCached(R.id.matchesRv);
        // Without an item animator, list updates replace rows without change animations.
        matchesRv.setItemAnimator(null);
        matchesRv.addOnScrollListener(new ScrollProgressListener(this));

        DayViewModel viewModel = getDayViewModel();
        // Each observer is bound to the view lifecycle, so it is dropped with the view and a
        // recreated view does not end up with duplicate observers.
        viewModel.getFilteredMatches().observe(getViewLifecycleOwner(), new FragmentObserver(0, new DayFragmentMatchesObserver(this)));
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), new ViewStateObserver(0, this));
        viewModel.getMatchesState().observe(getViewLifecycleOwner(), new DispatchObserver(1, this));
        viewModel.get_listLiveData().observe(getViewLifecycleOwner(), new LayoutObserver(0, this));
        viewModel.getCompetitionLiveData().observe(getViewLifecycleOwner(), new LifecycleObserverAdapter(1, this));
        ((MutableLiveData) mainViewModel.searchQuery.getValue()).observe(getViewLifecycleOwner(), new ListObserver(this, 0));
        mainViewModel.getPeriodLiveData().observe(getViewLifecycleOwner(), new SwitchObserver(1, this));
        // The current sport arrives at once and loads the page (CompetitionSelectedAction).
        mainViewModel.getSportIdLiveData().observe(getViewLifecycleOwner(), new FunctionObserver(1, new CompetitionSelectedAction(this)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Favourites may have changed on another screen; re-mapped once a list has loaded.
        if (getDayViewModel().getLastSortedMatches() != null) {
            getDayViewModel().reMapDataAsync(mainViewModel.getPeriod());
        }
    }

    /**
     * The adapters are released with the view and rebuilt by the next onActivityCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listAdapter = null;
        matchesAdapter = null;
    }

    /**
     * Only reached in competition mode, where setHasOptionsMenu was enabled; clearing first leaves
     * the favourites item as the only entry.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.competition_fragment_menu_item, menu);
    }

    /**
     * The icon follows the flag on the competition live data, and nothing changes until a
     * competition is present.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Competition competition = getDayViewModel().getCompetitionLiveData().getValue();
        if (competition != null) {
            menu.findItem(R.id.favorites).setIcon(competition.isFavorite() ? R.drawable.favorite_white_checked : R.drawable.favorite_white_unchecked);
        }
    }

    /**
     * Returns false for other items so they stay unhandled here. For example, a competition with
     * favourite false flips to true, is passed on, and invalidateOptionsMenu re-runs
     * onPrepareOptionsMenu, which then shows the checked icon.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Competition competition = getDayViewModel().getCompetitionLiveData().getValue();
        if (item.getItemId() != R.id.favorites || competition == null) {
            return false;
        }
        // The flag is the state to apply when HandleZensaTroSuspend runs.
        competition.setFavorite(!competition.isFavorite());
        getDayViewModel().handleZensaTro(competition, requireContext());
        requireActivity().invalidateOptionsMenu();
        return true;
    }

    /**
     * Reloads with the current sport id, then logs the swipe refresh.
     */
    public void onRefreshRequested() {
        updateItem(this, mainViewModel.getSportId());
        getAnalyticsLogger().logEvent(new AnalyticsEvent.TimeSwipeRefresh(), null);
    }

    /** Title of the competition mode: "competition - tournament". */
    public void updateTitle() {
        // Requires competition mode, because in day mode competition is null and the name lookup
        // throws. For example, "Cup" and "Final" give the title "Cup - Final"; the subtitle is
        // cleared.
        Competition competition = ((DayFragmentArgs) navArgs.getValue()).competition;
        BaseActivity activity = (BaseActivity) requireActivity();
        activity.setActionBarTitle(competition.getCompetitionName() + " - " + competition.getTournamentName());
        activity.setActionBarSubtitle("");
    }

    /**
     * True only when a filtered result exists and its list is non-empty; the Boolean half of the
     * pair is ignored.
     */
    public boolean getHasData() {
        Pair<Boolean, List<app.listitem.ListItem>> matches = getDayViewModel().getFilteredMatches().getValue();
        return matches != null && !matches.getSecond().isEmpty();
    }

    /**
     * Views that are found are cached in viewCache. The method returns null before the view exists
     * or for an unknown id, and such misses are not cached, so the next call looks the view up
     * again.
     */
    public View findViewCached(int id) {
        View view = (View) viewCache.get(id);
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    public View findCachedView(int id) {
        return findViewCached(id);
    }

    /**
     * The Kotlin helper always throws, so the following throw is never reached.
     */
    public DayViewModel getDayViewModel() {
        DayViewModel viewModel = this.dayViewModel;
        if (viewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dayViewModel");
            throw null;
        }
        return viewModel;
    }

    /**
     * Same guard as getDayViewModel, for the analytics logger.
     */
    public AnalyticsLogger getAnalyticsLogger() {
        AnalyticsLogger logger = this.analyticsLogger;
        if (logger == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("analyticsLogger");
            throw null;
        }
        return logger;
    }
}
