/*
 * Shows one competition's matches for a day in a list with sticky headers, and toggles whether
 * that competition is a favorite from the options menu. onActivityCreated reads the competition
 * from the fragment arguments and publishes it to TorviTiaViewModel. It sets the toolbar title,
 * takes the day from FavoritesViewModel or else today, launches the load, builds the adapter and
 * decoration, and observes three LiveData. torviTiaViewModel and mainViewModelFactory must be
 * assigned before onActivityCreated, or it throws. onResume relaunches a remap each time, and
 * onDestroyView unregisters the decoration observer.
 */
package com.zendefen.presentation.features.favorite.competition.competition_matches;

import android.content.Context;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.model.Competition;
import com.zendefen.presentation.activity.BaseActivity;
import com.zendefen.presentation.features.calendar.day_fragment.StatefulRecyclerView;

import app.calendar.day.FragmentObserver;
import app.calendar.day.MatchDiffCallback;

import app.torvitia.TorviTiaFragmentArgs;
import app.torvitia.TorviTiaViewModel;
import app.torvitia.GetTorviTiaLambda;
import app.torvitia.HandleZensaTroLambda;
import app.torvitia.HandleFavoriteMatchReference;
import app.torvitia.MatchListAdapter;
import app.torvitia.OpenMatchDetailsReference;
import app.torvitia.ReMapDataLambda;

import kotlinx.coroutines.BuildersKt;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import app.favorites.BaseDialogFragment;
import app.favorites.FavoritesViewModel;
import app.favorites.StatefulAdapterObserver;

import app.main.LifecycleObserverAdapter;

public final class TorviTiaFragment extends BaseDialogFragment {
    public static final int initialValue = 0;
    /**
     * Maps a view id to a View inside this fragment's view; filled by getCachedView, emptied by
     * clearViewCache.
     */
    public final LinkedHashMap viewCache;
    /**
     * Set from the arguments in onActivityCreated; the menu toggle changes its favorite flag in
     * place.
     */
    public com.zendefen.domain.model.Competition competition;
    /**
     * Read only through getViewModel, which throws while this is null.
     */
    public TorviTiaViewModel torviTiaViewModel;
    /**
     * Keyed on the activity, so within one activity this is the same FavoritesViewModel that
     * FavoritesFragment gets.
     */
    public FavoritesViewModel mainViewModel;
    public MatchListAdapter torviTiaAdapter;
    public ViewModelProvider.Factory mainViewModelFactory;
    /**
     * Kept so onDestroyView can unregister the very instance that was registered.
     */
    public StatefulAdapterObserver decorationObserver;

    public TorviTiaFragment() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = requireActivity();
        ViewModelProvider.Factory factory = this.mainViewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModelFactory");
            throw null;
        }
        this.mainViewModel = new ViewModelProvider(activity, factory).get(FavoritesViewModel.class);
        // requireArguments() throws IllegalStateException when the fragment has no arguments.
        this.competition = TorviTiaFragmentArgs.Factory.fromBundle2(requireArguments()).competition;
        // getViewModel() throws unless torviTiaViewModel was set before this runs.
        TorviTiaViewModel viewModel = getViewModel();
        com.zendefen.domain.model.Competition competition = this.competition;
        if (competition != null) {
            // Published before the observers are registered; LiveData hands its latest value to an
            // observer once it becomes active, so the competition observer still gets it.
            viewModel.getCompetitionLiveData().setValue(competition);
            setupToolbarTitle();
            TorviTiaViewModel viewModel2 = getViewModel();
            com.zendefen.domain.model.Competition competition2 = this.competition;
            if (competition2 != null) {
                FavoritesViewModel mainViewModel = this.mainViewModel;
                if (mainViewModel != null) {
                    // Uses the date currently held by FavoritesViewModel; when none is set,
                    // today's date from FavoritesViewModel.today() is used.
                    String date = (String) ((MutableLiveData) mainViewModel.defaultDate.getValue()).getValue();
                    if (date == null) {
                        if (this.mainViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                            throw null;
                        }
                        date = FavoritesViewModel.today();
                    }
                    String day = date;
                    // The day is captured once, so later changes to defaultDate do not reload this
                    // list.
                    BuildersKt.launch(viewModel2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new GetTorviTiaLambda(viewModel2, competition2, day).invoke(continuation));
                    // Besides the diff callback, the adapter gets two callbacks built around this
                    // fragment, one for each reference class.
                    this.torviTiaAdapter = new MatchListAdapter(new MatchDiffCallback(0), new OpenMatchDetailsReference(this), new HandleFavoriteMatchReference(this));
                    StatefulRecyclerView statefulRecyclerView = (StatefulRecyclerView) getCachedView(R.id.torviTiaRv);
                    MatchListAdapter adapter = this.torviTiaAdapter;
                    if (adapter != null) {
                        statefulRecyclerView.setAdapter(adapter);
                        MatchListAdapter adapter2 = this.torviTiaAdapter;
                        if (adapter2 != null) {
                            StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter2);
                            ((StatefulRecyclerView) getCachedView(R.id.torviTiaRv)).addItemDecoration(decoration, -1);
                            StatefulRecyclerView statefulRecyclerView2 = (StatefulRecyclerView) getCachedView(R.id.torviTiaRv);
                            Intrinsics.checkNotNullExpressionValue(statefulRecyclerView2, "torviTiaRv");
                            // Given both the list and the decoration, so adapter data changes
                            // reach the decoration through this observer.
                            StatefulAdapterObserver statefulAdapterObserver = new StatefulAdapterObserver(statefulRecyclerView2, decoration);
                            this.decorationObserver = statefulAdapterObserver;
                            MatchListAdapter adapter3 = this.torviTiaAdapter;
                            if (adapter3 != null) {
                                // onDestroyView() removes this observer, so it must stay stored in
                                // decorationObserver.
                                adapter3.registerAdapterDataObserver(statefulAdapterObserver);
                                ((StatefulRecyclerView) getCachedView(R.id.torviTiaRv)).setItemAnimator(null);
                                // All three observers use the view lifecycle, so they stop on view
                                // destruction and are added again on the next onActivityCreated.
                                getViewModel().getMatchListItemsLiveData().observe(getViewLifecycleOwner(), new FragmentObserver(2, this));
                                getViewModel().getLoadingLiveData().observe(getViewLifecycleOwner(), new app.torvitia.FragmentObserver(this, 0));
                                getViewModel().getCompetitionLiveData().observe(getViewLifecycleOwner(), new LifecycleObserverAdapter(3, this));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("torviTiaAdapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("torviTiaAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("torviTiaAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("competition");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("competition");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not called.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        // Clearing first drops items added earlier to this menu, so only this fragment's menu
        // resource shows.
        menu.clear();
        menuInflater.inflate(R.menu.competition_fragment_menu_item, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false; the fragment manager attaches the view.
        return inflater.inflate(R.layout.fragment_league_matches_details, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Requires onActivityCreated() to have reached the adapter and observer setup; otherwise this throws.
        // clearViewCache runs only after the observer was removed.
        RecyclerView.Adapter adapter = this.torviTiaAdapter;
        if (adapter != null) {
            StatefulAdapterObserver statefulAdapterObserver = this.decorationObserver;
            if (statefulAdapterObserver != null) {
                adapter.unregisterAdapterDataObserver(statefulAdapterObserver);
                clearViewCache();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("decorationObserver");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("torviTiaAdapter");
        throw null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the favorites item is handled; returning false lets other handlers process any
        // other item.
        if (item.getItemId() == R.id.favorites) {
            com.zendefen.domain.model.Competition competition = this.competition;
            if (competition == null) {
                Intrinsics.throwUninitializedPropertyAccessException("competition");
                throw null;
            }
            // Flips the flag on the object itself; while the competition LiveData still holds this
            // same object, onPrepareOptionsMenu reads the new value.
            competition.setFavorite(!competition.isFavorite());
            requireActivity().getWindow().getDecorView().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            TorviTiaViewModel viewModel = getViewModel();
            Context context = requireContext();
            // The context is taken before launch because the coroutine runs later in the view
            // model's scope.
            BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new HandleZensaTroLambda(competition, viewModel, context).invoke(continuation));
            // Makes the system call onPrepareOptionsMenu again, which redraws the favorite icon.
            requireActivity().invalidateOptionsMenu();
            return true;
        }
        return false;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // The icon follows the competition LiveData; with no value yet, the icon from the menu
        // resource stays.
        com.zendefen.domain.model.Competition competition = (com.zendefen.domain.model.Competition) getViewModel().getCompetitionLiveData().getValue();
        if (competition != null) {
            boolean favorite = competition.isFavorite();
            // Relies on the item from competition_fragment_menu_item, which onCreateOptionsMenu
            // inflates.
            menu.findItem(R.id.favorites)
                    .setIcon(favorite ? R.drawable.favorite_white_checked
                    : R.drawable.favorite_white_unchecked);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        TorviTiaViewModel viewModel = getViewModel();
        // Relaunches ReMapDataLambda on every run of onResume().
        BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ReMapDataLambda(viewModel).invoke(continuation));
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Caches hits only; when getView() is null or the id is not found it returns null without
     * caching.
     */
    public final View getCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
                if (view != null) {
                    linkedHashMap.put(Integer.valueOf(i), view);
                    return view;
                }
            }
            return null;
        }
        return view;
    }

    public final View findCachedView(int i) {
        // Same result as getCachedView, cache included.
        return getCachedView(i);
    }

    /**
     * Throws UninitializedPropertyAccessException while torviTiaViewModel is null.
     */
    public final TorviTiaViewModel getViewModel() {
        TorviTiaViewModel torviTiaViewModel = this.torviTiaViewModel;
        if (torviTiaViewModel != null) {
            return torviTiaViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("torviTiaViewModel");
        throw null;
    }

    /**
     * Joins the two names with " - ", so a competition "Cup" in tournament "Final" gives "Cup -
     * Final", then clears the subtitle; throws when competition is null.
     */
    public final void setupToolbarTitle() {
        StringBuilder sb = new StringBuilder();
        com.zendefen.domain.model.Competition competition = this.competition;
        if (competition != null) {
            sb.append(competition.getCompetitionName());
            sb.append(" - ");
            com.zendefen.domain.model.Competition competition2 = this.competition;
            if (competition2 != null) {
                sb.append(competition2.getTournamentName());
                String title = sb.toString();
                ((BaseActivity) requireActivity()).setActionBarTitle(title);
                ((BaseActivity) requireActivity()).setActionBarSubtitle("");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("competition");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("competition");
        throw null;
    }
}
