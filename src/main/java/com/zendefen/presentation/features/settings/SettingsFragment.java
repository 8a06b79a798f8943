package com.zendefen.presentation.features.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.s_2;
import androidx.fragment.app.t_2;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.u_2;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsLogger;
import app.calendar.day.MultiObserverDispatch;
import app.calendar.day.OnClickDispatch;
import app.favorites.BaseDialogFragment;
import app.favorites.FavoritesViewModel;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;
import com.google.android.material.button.MaterialButton;

import coroutine.CoroutineHelpersKt;
import decoration.SettingsDecoration;
import pelnelio.GetSettingsItemsCoroutine;
import pelnelio.SettingsAdapter;
import pelnelio.SettingsBackCallback;
import pelnelio.SettingsClickListener;
import pelnelio.SettingsItemTracker;
import pelnelio.SettingsNavigationListener;
import pelnelio.SettingsToggleListener;
import pelnelio.SettingsViewModel;
import pelnelio.SettingsVoteListener;
import ui.SpacingDecorations;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Settings list screen. It builds the list adapter and decorations, loads items for the current
 * night-mode value and shows the app version.
 */
public final class SettingsFragment extends BaseDialogFragment {
    public static final int initialIndex;
    public ViewModelProvider.Factory mainViewModelFactory;
    public FavoritesViewModel mainViewModel;
    public final LinkedHashMap viewCache9;
    public SettingsBackCallback onBackCallback;
    public SettingsAdapter settingsAdapter;
    public SettingsDecoration decor;
    public AnalyticsLogger analyticsLogger;
    public SettingsViewModel settingsViewModel;

    public SettingsFragment() {
        super();
        this.viewCache9 = new LinkedHashMap();
    }

    /**
     * Same caching rules as the other screens: only found views are stored. A null root or unknown
     * id returns null and is not cached, and entries live until clearViewCache.
     */
    public final View findViewCached(int viewId) {
        LinkedHashMap map = this.viewCache9;
        View cached = (View)map.get(viewId);
        View result;
        if (cached == null) {
            View root = this.b0;
            if (root != null) {
                cached = root.findViewById(viewId);
                if (cached != null) {
                    result = cached;
                    map.put(viewId, cached);
                    return result;
                }
            }

            result = null;
        } else {
            result = cached;
        }

        return result;
    }

    /**
     * mainViewModelFactory, analyticsLogger and settingsViewModel must all be assigned before this
     * runs, since reading an unset one throws UninitializedPropertyAccessException. The view
     * lookups below are cast and used without null checks, so the views from settings_fragment
     * must exist.
     */
    @Override
    public final void E() {
        this.Z = true;
        this.onBackCallback = new SettingsBackCallback(this);
        ComponentActivity activity = this.a0();
        w0_2 viewLifecycleOwner = this.x();
        SettingsBackCallback backCallback = this.onBackCallback;
        if (backCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBackCallback");
        }

        activity.A.a(viewLifecycleOwner, backCallback);
        t_2 hostActivity = this.m();
        ViewModelProvider.Factory factory = this.mainViewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModelFactory");
        }

        this.mainViewModel = s_2.m(hostActivity, factory);
        ((BaseActivity)this.a0()).setActionBarSubtitle("");
        // The decoration below takes this adapter, so the adapter must be built first.
        this.settingsAdapter = new SettingsAdapter(new SettingsItemTracker(), this.getAnalyticsLogger(), new SettingsVoteListener(this), new SettingsClickListener(this), new SettingsToggleListener(this), new SettingsNavigationListener(this));
        this.decor = new SettingsDecoration(this.settingsAdapter);
        RecyclerView recyclerView = (RecyclerView)this.findViewCached(com.zendefen.android.sporteventz.R.id.settingsRecyclerView);
        SettingsAdapter adapter = this.settingsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsAdapter");
        }

        recyclerView.setAdapter(adapter);
        SettingsDecoration decoration = this.decor;
        if (decoration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decor");
        }

        recyclerView.f(decoration, -1);
        // The same pixel margin is passed for both of the first two spacing arguments.
        int spacing = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.default_start_end_content_margin);
        recyclerView.f(SpacingDecorations.createSpacing(recyclerView.getContext(), spacing, spacing, 20), -1);
        FavoritesViewModel currentMainViewModel = this.mainViewModel;
        if (currentMainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
        }
        Boolean isNightMode = currentMainViewModel.isNightMode();
        if (isNightMode) {
            MaterialButton upgradeButton = (MaterialButton)this.findViewCached(com.zendefen.android.sporteventz.R.id.upgradeToProBtn);
            upgradeButton.setVisibility(View.GONE);
        } else {
                ((MaterialButton)this.findViewCached(R.id.upgradeToProBtn))
                        .setOnClickListener(new OnClickDispatch(2, this));
        }
        ((u_2)this.getSettingsViewModel().settingsItemsLiveData.a()).e(this.x(), new MultiObserverDispatch(5, this));
        this.getAnalyticsLogger().logEvent(new AnalyticsEvent.Settings(), (Bundle)null);
        SettingsViewModel viewModel = this.getSettingsViewModel();
        FavoritesViewModel mainViewModel = this.mainViewModel;
        if (mainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
        }

        // The items are loaded for the night-mode value read at this moment.
        boolean nightMode = mainViewModel.isNightMode();
        CoroutineHelpersKt.launch(viewModel, new GetSettingsItemsCoroutine(viewModel, nightMode, null));
        TextView appVersionView = (TextView)this.findViewCached(com.zendefen.android.sporteventz.R.id.tvAppVersion);
        this.getSettingsViewModel();
        int appVersionRes = R.string.app_version;
        Object[] formatArgs = new Object[]{""};
        Object versionName = null;
        PackageManager packageManager = this.c0().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "requireContext().packageManager");
        // The lookup uses a fixed package name. If no package by that name is installed,
        // NameNotFoundException is caught and a blank version is formatted instead of the screen
        // failing.
        try {
            versionName = packageManager.getPackageInfo("com.zendefen.android.sporteventz", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        formatArgs[0] = versionName;
        appVersionView.setText(this.getString(appVersionRes, formatArgs));
    }

    @Override
    public final void H(@Nullable Bundle savedInstanceState) {
        super.H(savedInstanceState);
        this.g0(true);
    }

    @Override
    public final void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ((BaseActivity) this.a0()).setSearchBarVisible(false);
        // Clearing every item leaves this screen without options-menu entries.
        menu.clear();
    }

    @Override
    public final View onCreateView(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the host attaches the returned view.
        return inflater.inflate(R.layout.settings_fragment, container, false);
    }

    @Override
    public final void L() {
        // The decoration is removed and the adapter detached before the cache is cleared, because
        // these lookups would otherwise refill it with views from the discarded layout. This
        // throws if decor was never assigned.
        super.L();
        RecyclerView recyclerView = (RecyclerView)this.findViewCached(com.zendefen.android.sporteventz.R.id.settingsRecyclerView);
        SettingsDecoration decoration = this.decor;
        if (decoration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decor");
        }
        recyclerView.X(decoration);
        ((RecyclerView)this.findViewCached(com.zendefen.android.sporteventz.R.id.settingsRecyclerView)).setAdapter(null);
        this.clearViewCache();
    }

    @Override
    public final void T() {
        this.Z = true;
        ((BaseActivity)a0()).hideBottomNavigation(false);
    }

    @Override
    public final void clearViewCache() {
        this.viewCache9.clear();
    }

    /**
     * Throws UninitializedPropertyAccessException when no logger has been assigned and never
     * returns null.
     */
    public final AnalyticsLogger getAnalyticsLogger() {
        AnalyticsLogger logger = this.analyticsLogger;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsLogger");
        }
        return logger;
    }

    @NotNull
    public final SettingsViewModel getSettingsViewModel() {
        SettingsViewModel viewModel = this.settingsViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
        }
        return viewModel;
    }

    static {
        initialIndex = 0;
    }
}
