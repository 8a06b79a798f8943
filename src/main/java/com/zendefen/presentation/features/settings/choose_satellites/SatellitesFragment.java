/*
 * Lists satellites and keeps each one's wanted flag in a shared UnwantedSatellitesPreference,
 * which the options menu can set for every listed row at once. onActivityCreated starts the load
 * in the satellites view model's coroutine scope and hands the same preference object to the
 * adapter. It also observes the list, loading and result LiveData for as long as the view lives.
 * onPause collects the ids whose flag says unwanted into a comma-separated string, saves it, and
 * posts it to the activity-scoped FavoritesViewModel, where ElraRelFragment reads it.
 */
package com.zendefen.presentation.features.settings.choose_satellites;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsLogger;
import app.calendar.day.LayoutObserver;
import app.calendar.day.ListObserver;
import app.favorites.BaseDialogFragment;
import app.favorites.FavoritesViewModel;
import app.preferences.UnwantedSatellitesPreference;
import app.satellites.Satellite2;
import app.satellites2.SatelliteDiffCallback;
import app.satellites2.SatellitesAdapter;
import app.satellites2.SatellitesBackCallback;
import app.satellites2.SatellitesLoadCoroutineKt;
import app.satellites2.SatellitesViewModel;
import app.ui.ScreenObserver;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;

/**
 * Settings screen for choosing satellites. Each row's on/off state lives in the preference store
 * under the satellite id as a string, and onPause turns the switched-off ones into one stored string.
 */
public final class SatellitesFragment extends BaseDialogFragment {
    public static final int defaultValue = 0;
    public static final int INIT_MARKER = 0;

    /**
     * View lookups keyed by view id. onDestroyView clears the cache, so lookups after that go back to the root
     * view.
     */
    public final LinkedHashMap viewCache11 = new LinkedHashMap();
    /**
     * onBackCallback, satellitesAdapter and mainViewModel are assigned in onActivityCreated; the
     * other fields are never assigned in this class and must be set before onActivityCreated runs.
     * Every read of an unset field throws UninitializedPropertyAccessException naming that field
     * instead of a NullPointerException.
     */
    public SatellitesBackCallback onBackCallback;
    public SatellitesAdapter satellitesAdapter;
    public SatellitesViewModel satellitesViewModel;
    public FavoritesViewModel mainViewModel;
    public AnalyticsLogger analyticsLogger;
    public ViewModelProvider.Factory mainViewModelFactory;
    public UnwantedSatellitesPreference satelliteManager;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // By onActivityCreated the fragment is attached, so getActivity() here and
        // requireActivity() below return the same host. Passing the activity as owner stores
        // FavoritesViewModel in the activity, so other fragments asking with the same owner and
        // class get the same instance.
        FragmentActivity requireActivity = getActivity();
        ViewModelProvider.Factory viewModelFactory = mainViewModelFactory;
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModelFactory");
            throw null;
        }
        mainViewModel = new ViewModelProvider(requireActivity, viewModelFactory).get(FavoritesViewModel.class);
        SatellitesViewModel satellitesViewModel = getSatellitesViewModel();
        // The view model is passed as the CoroutineScope, so the load belongs to the view model
        // rather than to this view, and the returned job is dropped; this method returns before
        // loading ends.
        BuildersKt.launch(satellitesViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SatellitesLoadCoroutineKt.loadSatellites(satellitesViewModel, continuation));
        AnalyticsLogger analyticsLogger = this.analyticsLogger;
        if (analyticsLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsLogger");
            throw null;
        }
        // Logged on every call of onActivityCreated, so a recreated fragment logs the event again.
        analyticsLogger.logEvent(new AnalyticsEvent.SettingsChooseSatellites(), null);
        onBackCallback = new SatellitesBackCallback(this);
        ComponentActivity activity = requireActivity();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        SatellitesBackCallback onBackCallback = this.onBackCallback;
        if (onBackCallback != null) {
            // With the view lifecycle owner, the dispatcher removes the callback once the view is
            // destroyed, so a rebuilt view registers a fresh callback instead of stacking a second
            // one.
            activity.getOnBackPressedDispatcher().addCallback(viewLifecycleOwner, onBackCallback);
            // The adapter shares the same preference object that onOptionsItemSelected and onPause write to, so rows show
            // the stored on/off state.
            this.satellitesAdapter = new SatellitesAdapter(new SatelliteDiffCallback(), getSatelliteManager());
            // onActivityCreated runs after onCreateView, so getView() is set here; if the layout
            // lacked this id the lookup returns null and setAdapter throws.
            RecyclerView satellitesRecyclerView = (RecyclerView) findCachedView(R.id.satellitesRecyclerView);
            SatellitesAdapter satellitesAdapter = this.satellitesAdapter;
            if (satellitesAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("satellitesAdapter");
                throw null;
            }
            satellitesRecyclerView.setAdapter(satellitesAdapter);
            // Index -1 appends the divider after any decorations already on the list.
            satellitesRecyclerView.addItemDecoration(new DividerItemDecoration(satellitesRecyclerView.getContext(), DividerItemDecoration.VERTICAL), -1);
            ((MutableLiveData) getSatellitesViewModel().satellites.getValue()).observe(getViewLifecycleOwner(), new ListObserver(this, 2));
            // All three observers are bound to the view lifecycle owner, so they stop with the
            // view and are not doubled when it is recreated.
            getSatellitesViewModel().getLoadingLiveData().observe(getViewLifecycleOwner(), new LayoutObserver(2, this));
            getSatellitesViewModel().getResultLiveData().observe(getViewLifecycleOwner(), new ScreenObserver(1, this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onBackCallback");
        throw null;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        menu.clear();
        // Clearing first drops items already in the menu, leaving only the inflated ones whose ids
        // onOptionsItemSelected handles.
        inflater.inflate(R.menu.satellites_fragment_options_menu, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.choose_satelites_fragment, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // Writes one TRUE entry per satellite in the adapter's current list; satellites not in
        // that list keep their old flags. With an empty list nothing is written, yet the refresh
        // and the analytics event still happen.
        if (itemId == R.id.select_all) {
            SatellitesAdapter satellitesAdapter = this.satellitesAdapter;
            if (satellitesAdapter != null) {
                List<Satellite2> list = satellitesAdapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(list, "satellitesAdapter.currentList");
                for (Satellite2 satellite : list) {
                    getSatelliteManager().preferences.put(Boolean.TRUE, String.valueOf(satellite.id));
                }
                RecyclerView.Adapter adapter = this.satellitesAdapter;
                if (adapter != null) {
                    // The list itself is unchanged, only the preference values the rows show, so a
                    // diff would find nothing; notifyDataSetChanged rebinds every row to pick up
                    // the new flags.
                    adapter.notifyDataSetChanged();
                    AnalyticsLogger analyticsLogger = this.analyticsLogger;
                    if (analyticsLogger == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsLogger");
                        throw null;
                    }
                    analyticsLogger.logEvent(new AnalyticsEvent.SatellitesActivateAll(), null);
                    // True marks the item as consumed; any id other than the two handled here
                    // returns false so other handlers may take it.
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("satellitesAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("satellitesAdapter");
            throw null;
        } else if (itemId != R.id.deselect_all) {
            return false;
        } else {
            SatellitesAdapter satellitesAdapter2 = this.satellitesAdapter;
            if (satellitesAdapter2 != null) {
                List<Satellite2> list2 = satellitesAdapter2.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(list2, "satellitesAdapter.currentList");
                for (Satellite2 satellite2 : list2) {
                    // Same walk with FALSE, which makes every listed satellite count as unwanted
                    // when onPause next builds the string.
                    getSatelliteManager().preferences.put(Boolean.FALSE, String.valueOf(satellite2.id));
                }
                RecyclerView.Adapter adapter2 = this.satellitesAdapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                    AnalyticsLogger analyticsLogger2 = this.analyticsLogger;
                    if (analyticsLogger2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsLogger");
                        throw null;
                    }
                    analyticsLogger2.logEvent(new AnalyticsEvent.SatellitesDeactivateAll(), null);
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("satellitesAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("satellitesAdapter");
            throw null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        SatellitesAdapter satellitesAdapter = this.satellitesAdapter;
        if (satellitesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("satellitesAdapter");
            throw null;
        }
        List<Satellite2> list = satellitesAdapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "satellitesAdapter.currentList");
        List<Satellite2> arrayList = new ArrayList<>();
        for (Object obj : list) {
            // A satellite is unwanted when isSatelliteWanted is false for its id as a string. Only
            // ids in the current list are checked, so the saved string covers just the satellites
            // loaded on this screen.
            if (!getSatelliteManager().isSatelliteWanted(String.valueOf(((Satellite2) obj).id))) {
                arrayList.add((Satellite2) obj);
            }
        }
        // For a collection, collectionSizeOrDefault returns its size, so the id list is presized
        // to the number of unwanted satellites.
        List<Integer> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Satellite2 satellite : arrayList) {
            arrayList2.add(Integer.valueOf(satellite.id));
        }
        // Comma-separated ids of the satellites the user has switched off
        String satellitesToString = CollectionsKt.joinToString(arrayList2, ",", "", arrayList2.isEmpty() ? "" : ",", -1, "...", null);
        // joinToString adds the trailing comma only when there is at least one id: ids 3 and 7
        // give "3,7," and no ids give "". The edit event is logged only when this string differs
        // from the stored one, so an unchanged selection logs nothing.
        if (!Intrinsics.areEqual(satellitesToString, getSatelliteManager().getUnwantedSatellites())) {
            AnalyticsLogger analyticsLogger = this.analyticsLogger;
            if (analyticsLogger == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsLogger");
                throw null;
            }
            analyticsLogger.logEvent(new AnalyticsEvent.SatellitesEdit(), null);
        }
        // Written whether or not it changed, under the key used for the unwanted list.
        getSatelliteManager().preferences.put(satellitesToString, "satellites_manager_unwanted_satellites");
        // Reads the stored value back rather than reusing the local string. postValue hands it to
        // the main thread later, so a getValue made right after may still return the previous
        // string.
        String unwantedSatellites = getSatelliteManager().getUnwantedSatellites();
        FavoritesViewModel favoritesViewModel = this.mainViewModel;
        if (favoritesViewModel != null) {
            ((MutableLiveData) favoritesViewModel.events.getValue()).postValue(unwantedSatellites);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        // The cast below requires the host to be a BaseActivity and runs on every resume,
        // including a return from another screen.
        super.onResume();
        ((BaseActivity) requireActivity()).hideBottomNavigation(false);
    }

    @Override
    public final void clearViewCache() {
        viewCache11.clear();
    }

    /**
     * Returns a cached view, or looks it up in the root view getView() and caches it. Returns null when
     * getView() is null or the id is absent. Nulls are never cached, so a later call tries again.
     */
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache11;
        View findViewById = (View) linkedHashMap.get(i);
        if (findViewById == null) {
            View view2 = this.getView();
            if (view2 != null && (findViewById = view2.findViewById(i)) != null) {
                linkedHashMap.put(i, findViewById);
            } else {
                return null;
            }
        }
        return findViewById;
    }

    /**
     * Both getters return the field or throw UninitializedPropertyAccessException while it is
     * null; neither creates a value.
     */
    public final UnwantedSatellitesPreference getSatelliteManager() {
        UnwantedSatellitesPreference unwantedSatellitesPreference = this.satelliteManager;
        if (unwantedSatellitesPreference != null) {
            return unwantedSatellitesPreference;
        }
        Intrinsics.throwUninitializedPropertyAccessException("satelliteManager");
        throw null;
    }

    public final SatellitesViewModel getSatellitesViewModel() {
        SatellitesViewModel satellitesViewModel = this.satellitesViewModel;
        if (satellitesViewModel != null) {
            return satellitesViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("satellitesViewModel");
        throw null;
    }

}
