/*
 * Builds the settings list screen once the activity exists. onActivityCreated registers a back
 * callback tied to the view lifecycle and gets an activity-scoped FavoritesViewModel through
 * mainViewModelFactory. It sets up a SettingsAdapter with sticky-header and spacing decorations,
 * observes the settings items, launches a coroutine that loads them, and shows the app version.
 * onDestroyView undoes the RecyclerView setup and empties viewCache9. mainViewModelFactory,
 * analyticsLogger and settingsViewModel must be assigned before onActivityCreated, or its null
 * checks throw UninitializedPropertyAccessException.
 */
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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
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

import kotlinx.coroutines.BuildersKt;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import pelnelio.GetSettingsItemsCoroutineKt;
import pelnelio.SettingsAdapter;
import pelnelio.SettingsBackCallback;
import pelnelio.SettingsClickListener;
import pelnelio.SettingsItemTracker;
import pelnelio.SettingsNavigationListener;
import pelnelio.SettingsToggleListener;
import pelnelio.SettingsViewModel;
import pelnelio.SettingsVoteListener;
import decoration.ItemDecorations;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingsFragment extends BaseDialogFragment {
    public static final int initialIndex;
    /**
     * Read in onActivityCreated, which throws if it is still null.
     */
    public ViewModelProvider.Factory mainViewModelFactory;
    /**
     * Obtained with the host activity as owner, so every request made against that activity for
     * this class returns the same instance.
     */
    public FavoritesViewModel mainViewModel;
    public final LinkedHashMap viewCache9;
    public SettingsBackCallback onBackCallback;
    public SettingsAdapter settingsAdapter;
    /**
     * Kept so that onDestroyView removes the exact instance added in onActivityCreated.
     */
    public StickyRecyclerHeadersDecoration decor;
    public AnalyticsLogger analyticsLogger;
    public SettingsViewModel settingsViewModel;

    public SettingsFragment() {
        super();
        this.viewCache9 = new LinkedHashMap();
    }

    /**
     * Returns the cached view for viewId, or else searches under getView() and caches only a hit.
     * It returns null without caching if there is no view yet or the id is absent.
     */
    public final View findViewCached(int viewId) {
        LinkedHashMap map = this.viewCache9;
        View cached = (View)map.get(viewId);
        View result;
        if (cached == null) {
            View root = this.getView();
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

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering with the view lifecycle owner drops the callback when the view is destroyed;
        // each new view adds a fresh one.
        this.onBackCallback = new SettingsBackCallback(this);
        ComponentActivity activity = this.requireActivity();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        SettingsBackCallback backCallback = this.onBackCallback;
        if (backCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBackCallback");
        }

        activity.getOnBackPressedDispatcher().addCallback(viewLifecycleOwner, backCallback);
        FragmentActivity hostActivity = this.getActivity();
        ViewModelProvider.Factory factory = this.mainViewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModelFactory");
        }

        this.mainViewModel = new ViewModelProvider(hostActivity, factory).get(FavoritesViewModel.class);
        ((BaseActivity)this.requireActivity()).setActionBarSubtitle("");
        // The adapter receives an item tracker, the analytics logger and four listeners, each
        // constructed with this fragment.
        this.settingsAdapter = new SettingsAdapter(new SettingsItemTracker(), this.getAnalyticsLogger(), new SettingsVoteListener(this), new SettingsClickListener(this), new SettingsToggleListener(this), new SettingsNavigationListener(this));
        // The sticky-header decoration is built from the adapter, so the adapter has to exist
        // first.
        this.decor = new StickyRecyclerHeadersDecoration(this.settingsAdapter);
        RecyclerView recyclerView = (RecyclerView)this.findViewCached(com.zendefen.android.sporteventz.R.id.settingsRecyclerView);
        SettingsAdapter adapter = this.settingsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsAdapter");
        }

        recyclerView.setAdapter(adapter);
        StickyRecyclerHeadersDecoration decoration = this.decor;
        if (decoration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decor");
        }

        // An index of -1 appends, so the sticky headers come first and the spacing decoration
        // below goes after them.
        recyclerView.addItemDecoration(decoration, -1);
        int spacing = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.default_start_end_content_margin);
        // The same pixel size from default_start_end_content_margin is passed for both spacing
        // arguments.
        recyclerView.addItemDecoration(ItemDecorations.createItemDecoration(recyclerView.getContext(), spacing, spacing, 20), -1);
        FavoritesViewModel currentMainViewModel = this.mainViewModel;
        if (currentMainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
        }
        Boolean isNightMode = currentMainViewModel.isNightMode();
        // When isNightMode() is true the upgrade button is hidden and gets no listener. Otherwise
        // it keeps its layout visibility and its clicks go to OnClickDispatch.
        if (isNightMode) {
            MaterialButton upgradeButton = (MaterialButton)this.findViewCached(com.zendefen.android.sporteventz.R.id.upgradeToProBtn);
            upgradeButton.setVisibility(View.GONE);
        } else {
                ((MaterialButton)this.findViewCached(R.id.upgradeToProBtn))
                        .setOnClickListener(new OnClickDispatch(2, this));
        }
        ((MutableLiveData)this.getSettingsViewModel().settingsItemsLiveData.getValue()).observe(this.getViewLifecycleOwner(), new MultiObserverDispatch(5, this));
        // Logs the settings screen event with no extra parameters, once per onActivityCreated.
        this.getAnalyticsLogger().logEvent(new AnalyticsEvent.Settings(), (Bundle)null);
        SettingsViewModel viewModel = this.getSettingsViewModel();
        FavoritesViewModel mainViewModel = this.mainViewModel;
        if (mainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
        }

        boolean nightMode = mainViewModel.isNightMode();
        // The view model serves as the CoroutineScope the job runs in, and the lambda passes the
        // night-mode flag to getSettingsItemsCoroutine. The observer registered above already
        // watches the live data it feeds.
        BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> GetSettingsItemsCoroutineKt.getSettingsItemsCoroutine(viewModel, nightMode, continuation));
        TextView appVersionView = (TextView)this.findViewCached(com.zendefen.android.sporteventz.R.id.tvAppVersion);
        this.getSettingsViewModel();
        int appVersionRes = R.string.app_version;
        // The single format argument starts as an empty string and is replaced by the version name
        // below.
        Object[] formatArgs = new Object[]{""};
        Object versionName = null;
        PackageManager packageManager = this.requireContext().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "requireContext().packageManager");
        try {
            // Looks up this app's installed package by its fixed name. If the package is not
            // found, the catch falls back to an empty version string, so the text is still set.
            versionName = packageManager.getPackageInfo("com.zendefen.android.sporteventz", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        formatArgs[0] = versionName;
        // getString substitutes the version name as the only argument of app_version.
        appVersionView.setText(this.getString(appVersionRes, formatArgs));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to be called for this fragment.
        this.setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ((BaseActivity) this.requireActivity()).setSearchBarVisible(false);
        // Hides the activity search bar, then leaves this screen with an empty menu.
        menu.clear();
    }

    @Override
    public final View onCreateView(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view.
        return inflater.inflate(R.layout.settings_fragment, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The decoration and adapter are removed through the cache before clearViewCache empties
        // it.
        RecyclerView recyclerView = (RecyclerView)this.findViewCached(com.zendefen.android.sporteventz.R.id.settingsRecyclerView);
        StickyRecyclerHeadersDecoration decoration = this.decor;
        if (decoration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decor");
        }
        recyclerView.removeItemDecoration(decoration);
        ((RecyclerView)this.findViewCached(com.zendefen.android.sporteventz.R.id.settingsRecyclerView)).setAdapter(null);
        // Emptying the cache makes the next view's lookups search that view instead of returning
        // old entries.
        this.clearViewCache();
    }

    @Override
    public final void onResume() {
        // Calls hideBottomNavigation(false) on the BaseActivity each time this screen resumes.
        super.onResume();
        ((BaseActivity)requireActivity()).hideBottomNavigation(false);
    }

    @Override
    public final void clearViewCache() {
        this.viewCache9.clear();
    }

    public final AnalyticsLogger getAnalyticsLogger() {
        // Throws UninitializedPropertyAccessException if analyticsLogger was never assigned.
        AnalyticsLogger logger = this.analyticsLogger;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsLogger");
        }
        return logger;
    }

    @NotNull
    public final SettingsViewModel getSettingsViewModel() {
        // Throws UninitializedPropertyAccessException if settingsViewModel was never assigned.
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
