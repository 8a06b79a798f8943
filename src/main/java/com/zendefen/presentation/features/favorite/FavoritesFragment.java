/*
 * Builds a three-tab favorites pager with a title for each tab: matches, teams and league.
 * onActivityCreated gets an activity-scoped FavoritesViewModel through mainViewModelFactory, which
 * must be assigned first or the call throws. It then launches the three count loads, registers a
 * back callback, wires the pager adapter and TabLayoutMediator, and observes the three counts,
 * which call back into this fragment. configureTab formats a tab's title with its count.
 * onDestroyView detaches the mediator, drops the adapter, titles and view cache, so the next view
 * creation builds them again.
 */
package com.zendefen.presentation.features.favorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsLogger;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;
import kotlin.collections.CollectionsKt;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.calendar.day.FragmentObserver;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import favorites.FavoritesBackCallback;
import favorites.FavoritesLogAdapter;
import favorites.FavoritesTabListener;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.favorites.BaseDialogFragment;
import app.favorites.FavoriteCompetitionsCount;
import app.favorites.FavoriteMatchesCount;
import app.favorites.FavoriteTeamsCount;
import app.favorites.FavoritesViewModel;

import app.main.LifecycleObserverAdapter;
import app.main.SwitchObserver;

import app.favorite.matches.CalendarPagerAdapter;

import tabs.TabTitleStrategy;

public final class FavoritesFragment extends BaseDialogFragment {
    public static final int initialValue = 0;
    /**
     * Maps a view id to a View inside this fragment's view; filled by getCachedView and emptied by
     * clearViewCache.
     */
    public final LinkedHashMap viewCache;
    public ViewModelProvider.Factory mainViewModelFactory;
    public AnalyticsLogger analyticsLogger;
    /**
     * Keyed on the activity, so every fragment of the same activity asking for
     * FavoritesViewModel.class gets the same instance.
     */
    public FavoritesViewModel mainViewModel;
    public CalendarPagerAdapter favoritesPagerAdapter;
    public TabLayoutMediator tabLayoutMediator;
    public FavoritesBackCallback onBackCallback;
    /**
     * Non-null only between onActivityCreated and onDestroyView; configureTab indexes it by tab
     * position.
     */
    public List<String> tabTitles;

    public FavoritesFragment() {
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
        // ViewModelProvider.get never returns null, so the null checks further down on this field
        // do not throw here.
        this.mainViewModel = new ViewModelProvider(activity, factory).get(FavoritesViewModel.class);
        String matches = getString(R.string.matches);
        Intrinsics.checkNotNullExpressionValue(matches, "getString(R.string.matches)");
        String teams = getString(R.string.teams);
        Intrinsics.checkNotNullExpressionValue(teams, "getString(R.string.teams)");
        String league = getString(R.string.league);
        Intrinsics.checkNotNullExpressionValue(league, "getString(R.string.league)");
        // The order sets the tab order: position 0 is matches, 1 teams and 2 league, and
        // configureTab relies on it.
        String[] elements = {matches, teams, league};
        this.tabTitles = CollectionsKt.listOf(elements);
        FavoritesViewModel mainViewModel = this.mainViewModel;
        if (mainViewModel != null) {
            // The three loads run in the view model's own coroutine scope, not the view's, so they
            // keep running when the view goes away, and they may finish in any order.
            BuildersKt.launch(mainViewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FavoriteMatchesCount(mainViewModel).load(continuation));
            FavoritesViewModel mainViewModel2 = this.mainViewModel;
            if (mainViewModel2 != null) {
                BuildersKt.launch(mainViewModel2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FavoriteTeamsCount(mainViewModel2).load(continuation));
                FavoritesViewModel mainViewModel3 = this.mainViewModel;
                if (mainViewModel3 != null) {
                    BuildersKt.launch(mainViewModel3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FavoriteCompetitionsCount(mainViewModel3).load(continuation));
                    // A new back callback is created and registered against getViewLifecycleOwner() on every run of
                    // onActivityCreated().
                    this.onBackCallback = new FavoritesBackCallback(this);
                    ComponentActivity componentActivity = requireActivity();
                    LifecycleOwner x = getViewLifecycleOwner();
                    FavoritesBackCallback favoritesBackCallback = this.onBackCallback;
                    if (favoritesBackCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onBackCallback");
                        throw null;
                    }
                    // Tied to the view lifecycle: the dispatcher runs the callback only while that
                    // lifecycle is at least STARTED and removes it when the view is destroyed.
                    componentActivity.getOnBackPressedDispatcher().addCallback(x, favoritesBackCallback);
                    ((BaseActivity) requireActivity()).setActionBarSubtitle("");
                    List<String> list = this.tabTitles;
                    if (list != null) {
                        FragmentManager o = getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(o, "childFragmentManager");
                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                        Lifecycle w = viewLifecycleOwner.getLifecycle();
                        Intrinsics.checkNotNullExpressionValue(w, "viewLifecycleOwner.lifecycle");
                        // The adapter uses the child fragment manager and the view lifecycle, so
                        // its pages belong to this fragment's view and end with it.
                        this.favoritesPagerAdapter = new CalendarPagerAdapter(o, w, list, 0);
                        ((ViewPager2) getCachedView(R.id.favorites_view_pager)).setAdapter(this.favoritesPagerAdapter);
                        TabLayout tabLayout = (TabLayout) getCachedView(R.id.favorites_tab_layout);
                        ViewPager2 viewPager2 = (ViewPager2) getCachedView(R.id.favorites_view_pager);
                        TabTitleStrategy tabTitleStrategy = new TabTitleStrategy(1, list);
                        // The mediator names tabs through TabTitleStrategy, which gets the same
                        // title list as the adapter.
                        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, tabTitleStrategy);
                        this.tabLayoutMediator = mediator;
                        // Attach the mediator: keep the tabs in sync with the pager and its adapter.
                        mediator.attach();
                        TabLayout tabLayout2 = (TabLayout) getCachedView(R.id.favorites_tab_layout);
                        // This listener is added separately from the mediator's, so onDestroyView() does not
                        // remove it.
                        tabLayout2.addOnTabSelectedListener(new FavoritesTabListener(new FavoritesLogAdapter(this)));
                    }
                    FavoritesViewModel mainViewModel4 = this.mainViewModel;
                    if (mainViewModel4 != null) {
                        // All three count observers use getViewLifecycleOwner() as owner and call back into this
                        // fragment.
                        mainViewModel4.getMatchCount().observe(getViewLifecycleOwner(), new FragmentObserver(1, this));
                        FavoritesViewModel mainViewModel5 = this.mainViewModel;
                        if (mainViewModel5 != null) {
                            mainViewModel5.getTeamCount().observe(getViewLifecycleOwner(), new LifecycleObserverAdapter(2, this));
                            FavoritesViewModel mainViewModel6 = this.mainViewModel;
                            if (mainViewModel6 != null) {
                                mainViewModel6.getCompetitionCount().observe(getViewLifecycleOwner(), new SwitchObserver(2, this));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the container only provides layout params, and the fragment
        // manager attaches the view.
        return inflater.inflate(R.layout.favorite_fragment, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        TabLayoutMediator mediator = this.tabLayoutMediator;
        if (mediator != null) {
            // Detach the mediator from the pager adapter, the tabs and the pager.
            mediator.detach();
        }
        this.tabLayoutMediator = null;
        ((ViewPager2) getCachedView(R.id.favorites_view_pager)).setAdapter(null);
        this.favoritesPagerAdapter = null;
        this.tabTitles = null;
        // Views cached during onActivityCreated() are dropped here. getCachedView then searches again on the next
        // lookup.
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        // Removes every cached view so later lookups search the current view again.
        this.viewCache.clear();
    }

    /**
     * Caches hits only. When getView() is null or the id is not found, it returns null without caching.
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

    /**
     * Does nothing once tabTitles is null, as after onDestroyView(). A positive count is appended in
     * parentheses: a title "Teams" with 3 gives "Teams (3)". Zero or a negative count shows the
     * bare title.
     */
    public final void configureTab(TabLayout.Tab tab, int i) {
        String str;
        List list = this.tabTitles;
        if (list != null) {
            if (i > 0) {
                StringBuilder sb = new StringBuilder();
                // tab.getPosition() must stay below the list size (3), or get() throws; the
                // mediator's tabs come from the same three-entry adapter.
                sb.append((String) list.get(tab.getPosition()));
                sb.append(" (");
                sb.append(i);
                sb.append(')');
                str = sb.toString();
            } else {
                str = (String) list.get(tab.getPosition());
            }
            tab.setText(str);
        }
    }
}
