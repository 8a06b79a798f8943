/*
 * Shows a list of sport ranks in a RecyclerView whose adapter gets the ElraRelPreference and a
 * SportSelectedListener bound to this fragment. onActivityCreated gets the activity-scoped
 * FavoritesViewModel and reads from it the date, the sports list and the unwanted-satellites
 * string that SatellitesFragment posts there. It launches ElraRelRanksLoader with those values in
 * the ElraRelViewModel scope, then attaches the adapter and observes the sports and loading
 * LiveData for the view's lifetime. The options menu is emptied, and the bottom-navigation call
 * runs on each resume.
 */
package com.zendefen.presentation.features.settings.primary_sport;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.analytics.AnalyticsLogger;
import app.favorite.matches.ViewStateObserver;
import app.favorites.BaseDialogFragment;
import app.favorites.FavoritesViewModel;
import app.main.DispatchObserver;
import app.preferences.ElraRelPreference;
import app.privera.SportRank;

import elrarel.ElraRelBackCallback;
import elrarel.ElraRelRanksLoader;
import elrarel.ElraRelViewModel;
import elrarel.SportDiffCallback;
import elrarel.SportSelectedListener;
import elrarel.SportsAdapter;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;

import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.BuildersKt;

public final class ElraRelFragment extends BaseDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public static final int $stable = 0;

    /**
     * View lookups keyed by id, filled by findCachedView and emptied in onDestroyView.
     */
    public final LinkedHashMap viewCache13 = new LinkedHashMap();
    /**
     * onBackCallback, mainViewModel and sportsAdapter are assigned in onActivityCreated;
     * elraRelViewModel, sportsManager and mainViewModelFactory must be set before it runs.
     */
    public ElraRelBackCallback onBackCallback;
    public ElraRelViewModel elraRelViewModel;
    public FavoritesViewModel mainViewModel;
    public ElraRelPreference sportsManager;
    public SportsAdapter sportsAdapter;
    public ViewModelProvider.Factory mainViewModelFactory;
    public AnalyticsLogger analyticsLogger;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity requireActivity = getActivity();
        ViewModelProvider.Factory viewModelFactory = mainViewModelFactory;
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModelFactory");
            throw null;
        }
        // Same owner and view model class as in SatellitesFragment, so within one activity both
        // screens get the same stored instance.
        mainViewModel = new ViewModelProvider(requireActivity, viewModelFactory).get(FavoritesViewModel.class);
        ElraRelViewModel elraRelViewModel = this.elraRelViewModel;
        if (elraRelViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elraRelViewModel");
            throw null;
        }
        String date = mainViewModel.getDate();
        FavoritesViewModel favoritesViewModel = mainViewModel;
        if (favoritesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        // The string SatellitesFragment last posted; if nothing has been posted yet, null becomes
        // "", so the loader always receives a non-null value. A posted value shows up here only
        // after the main thread has handled the post.
        String unwantedSatellites = (String) ((MutableLiveData) favoritesViewModel.events.getValue()).getValue();
        if (unwantedSatellites == null) {
            unwantedSatellites = "";
        }
        FavoritesViewModel favoritesViewModel2 = mainViewModel;
        if (favoritesViewModel2 != null) {
            List<SportRank> loadData = favoritesViewModel2.getSports();
            // The loader runs in ElraRelViewModel's scope and the returned job is dropped, so this
            // method returns before loading ends.
            BuildersKt.launch(elraRelViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ElraRelRanksLoader(elraRelViewModel, loadData, date, unwantedSatellites));
            // A new callback is created on each call; with the view lifecycle owner, the
            // dispatcher drops the old one when its view is destroyed.
            onBackCallback = new ElraRelBackCallback(this);
            ComponentActivity activity = requireActivity();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            ElraRelBackCallback elraRelBackCallback = onBackCallback;
            if (elraRelBackCallback != null) {
                // Registered against the owner from getViewLifecycleOwner(), the same as the satellites screen.
                activity.getOnBackPressedDispatcher().addCallback(viewLifecycleOwner, elraRelBackCallback);
                SportDiffCallback diffCallback = new SportDiffCallback();
                ElraRelPreference sportsManager = this.sportsManager;
                if (sportsManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sportsManager");
                    throw null;
                }
                sportsAdapter = new SportsAdapter(diffCallback, sportsManager, new SportSelectedListener(this));
                // Requires the root view to contain elraRelRecyclerView. A null lookup fails
                // at setAdapter.
                RecyclerView elraRelRecycler = (RecyclerView) findCachedView(R.id.elraRelRecyclerView);
                SportsAdapter sportsAdapter = this.sportsAdapter;
                if (sportsAdapter != null) {
                    elraRelRecycler.setAdapter(sportsAdapter);
                    // Index -1 appends the divider after any decorations already on the list.
                    elraRelRecycler.addItemDecoration(new DividerItemDecoration(elraRelRecycler.getContext(), DividerItemDecoration.VERTICAL), -1);
                    ((MutableLiveData) elraRelViewModel.sports.getValue()).observe(getViewLifecycleOwner(), new DispatchObserver(4, this));
                    // Both observers use the view lifecycle owner, so they detach with the view
                    // and are not doubled on recreation.
                    elraRelViewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), new ViewStateObserver(this, 2));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sportsAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("onBackCallback");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With this set, onCreateOptionsMenu below is called and empties the menu for this screen.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        menu.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.primary_sport_fragment, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public final void onResume() {
        // The cast below requires the host to be a BaseActivity and runs on every resume.
        super.onResume();
        ((BaseActivity) requireActivity()).hideBottomNavigation(false);
    }

    @Override
    public final void clearViewCache() {
        viewCache13.clear();
    }

    /**
     * Returns a cached view, or looks it up in getView() and caches it. Returns null when getView() is null or
     * the id is absent, and nulls are never cached.
     */
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = viewCache13;
        View findViewById = (View) linkedHashMap.get(i);
        if (findViewById == null) {
            View view2 = getView();
            if (view2 != null && (findViewById = view2.findViewById(i)) != null) {
                linkedHashMap.put(i, findViewById);
            } else {
                return null;
            }
        }
        return findViewById;
    }

}
