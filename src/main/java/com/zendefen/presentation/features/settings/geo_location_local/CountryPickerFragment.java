/*
 * Shows a country list whose adapter is given the GeoDataPreference and a SetCountryFunction bound
 * to this fragment. onCreate registers the back callback and requests an options menu, which
 * onCreateOptionsMenu then empties. onActivityCreated runs once the view exists: it builds the
 * adapter, attaches it and a margin decoration to the list, and observes the view model's
 * countries LiveData for the view's lifetime.
 */
package com.zendefen.presentation.features.settings.geo_location_local;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zendefen.android.sporteventz.R;

import app.calendar.day.FragmentObserver;
import app.calendar.day.MatchDiffCallback;
import app.countrypicker.CountryPickerAdapter;
import app.countrypicker.CountryPickerBackCallback;
import app.countrypicker.CountryPickerViewModel;
import app.countrypicker.SetCountryFunction;
import decoration.ItemDecorations;
import app.favorites.BaseDialogFragment;
import app.preferences.GeoDataPreference;

import java.util.LinkedHashMap;

public final class CountryPickerFragment extends BaseDialogFragment {
    public static final int defaultValue = 0;

    /**
     * Views found in the root view, keyed by id; emptied in onDestroyView so a recreated view is
     * searched afresh.
     */
    public final LinkedHashMap viewCache12 = new LinkedHashMap();
    /**
     * viewModel and countryPickerManager are never assigned here and must be set before
     * onActivityCreated; the adapter and the back callback are created by this class.
     */
    public CountryPickerViewModel viewModel;
    public CountryPickerAdapter countryPickerAdapter;
    public CountryPickerBackCallback onBackCallback;
    public GeoDataPreference countryPickerManager;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MatchDiffCallback diffCallback = new MatchDiffCallback(1);
        GeoDataPreference countryPickerManager = this.countryPickerManager;
        if (countryPickerManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryPickerManager");
            throw null;
        }
        this.countryPickerAdapter = new CountryPickerAdapter(diffCallback, countryPickerManager, new SetCountryFunction(this));
        LinkedHashMap viewCache = this.viewCache12;
        // A miss searches getView() and caches only a non-null result. If the id is not found,
        // view stays null and setAdapter below throws.
        View view = (View) viewCache.get(R.id.rv_country_list);
        if (view == null) {
            View rootView = this.getView();
            if (rootView != null) {
                view = rootView.findViewById(R.id.rv_country_list);
                if (view != null) {
                    viewCache.put(R.id.rv_country_list, view);
                }
            }
        }
        RecyclerView countryList = (RecyclerView) view;
        CountryPickerAdapter countryPickerAdapter = this.countryPickerAdapter;
        if (countryPickerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryPickerAdapter");
            throw null;
        }
        countryList.setAdapter(countryPickerAdapter);
        // The margin is read once in pixels and passed as both of the first two sizes of the
        // decoration.
        int integer = countryList.getContext().getResources().getDimensionPixelSize(R.dimen.default_start_end_content_margin);
        Context context = countryList.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        countryList.addItemDecoration(ItemDecorations.createItemDecoration(context, integer, integer, 20), -1);
        CountryPickerViewModel countryPickerViewModel = this.viewModel;
        if (countryPickerViewModel != null) {
            // The LiveData comes from countriesLazy and is observed with the view lifecycle owner,
            // so delivery stops when the view is destroyed and is not doubled on recreation.
            countryPickerViewModel.countriesLazy.getValue().observe(getViewLifecycleOwner(), new FragmentObserver(4, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back callback is registered with this fragment itself as the owner, not with getViewLifecycleOwner().
        // Registration happens in onCreate, before any view is built.
        this.onBackCallback = new CountryPickerBackCallback(this);
        ComponentActivity activity = requireActivity();
        CountryPickerBackCallback countryPickerBackCallback = this.onBackCallback;
        if (countryPickerBackCallback != null) {
            activity.getOnBackPressedDispatcher().addCallback(this, countryPickerBackCallback);
            setHasOptionsMenu(true);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onBackCallback");
        throw null;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Clearing without inflating anything leaves this screen with none of the items added
        // earlier to the shared menu.
        menu.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_country_picker, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        viewCache12.clear();
    }

}
