package com.zendefen.presentation.features.favorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.s_2;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.t_2;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.k0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsLogger;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;
import com.google.android.gms.internal.ads.vx1;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import common.FragmentObserver;

import coroutines.CoroutineHelpersKt;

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

/**
 * Favorites screen with three tabs (matches, teams, league). Each tab title gets its count
 * appended as the counts arrive.
 */
public final class FavoritesFragment extends BaseDialogFragment {
    public final LinkedHashMap viewCache;
    public k0_2.b_2 mainViewModelFactory;
    public AnalyticsLogger analyticsLogger;
    public FavoritesViewModel mainViewModel;
    public CalendarPagerAdapter favoritesPagerAdapter;
    public TabLayoutMediator tabLayoutMediator;
    public FavoritesBackCallback onBackCallback;
    public List<String> tabTitles;

    public FavoritesFragment() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final void E() {
        this.Z = true;
        t_2 activity = m();
        k0_2.b_2 factory = this.mainViewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModelFactory");
            throw null;
        }
        // mainViewModel must be set before anything below. Every later re-read is checked again,
        // and a null throws UninitializedPropertyAccessException naming the property.
        this.mainViewModel = s_2.m(activity, factory);
        String matches = u(R.string.matches);
        Intrinsics.checkNotNullExpressionValue(matches, "getString(R.string.matches)");
        String teams = u(R.string.teams);
        Intrinsics.checkNotNullExpressionValue(teams, "getString(R.string.teams)");
        String league = u(R.string.league);
        Intrinsics.checkNotNullExpressionValue(league, "getString(R.string.league)");
        // The order here is the tab order: index 0 matches, 1 teams, 2 league. configureTab looks
        // titles up by this index.
        String[] elements = {matches, teams, league};
        this.tabTitles = vx1.m(elements);
        FavoritesViewModel mainViewModel = this.mainViewModel;
        if (mainViewModel != null) {
            // The three count loads are launched before the observers below are registered.
            CoroutineHelpersKt.launch(mainViewModel, new FavoriteMatchesCount(mainViewModel, null));
            FavoritesViewModel mainViewModel2 = this.mainViewModel;
            if (mainViewModel2 != null) {
                CoroutineHelpersKt.launch(mainViewModel2, new FavoriteTeamsCount(mainViewModel2, null));
                FavoritesViewModel mainViewModel3 = this.mainViewModel;
                if (mainViewModel3 != null) {
                    CoroutineHelpersKt.launch(mainViewModel3, new FavoriteCompetitionsCount(mainViewModel3, null));
                    // A new back callback is created and registered against x() on every run of
                    // E().
                    this.onBackCallback = new FavoritesBackCallback(this);
                    ComponentActivity componentActivity = a0();
                    w0_2 x = x();
                    FavoritesBackCallback favoritesBackCallback = this.onBackCallback;
                    if (favoritesBackCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onBackCallback");
                        throw null;
                    }
                    componentActivity.A.a(x, favoritesBackCallback);
                    ((BaseActivity) a0()).setActionBarSubtitle("");
                    List<String> list = this.tabTitles;
                    if (list != null) {
                        g0_2 o = o();
                        Intrinsics.checkNotNullExpressionValue(o, "childFragmentManager");
                        w0_2 viewLifecycleOwner = x();
                        viewLifecycleOwner.c();
                        androidx.lifecycle.o w = viewLifecycleOwner.w;
                        Intrinsics.checkNotNullExpressionValue(w, "viewLifecycleOwner.lifecycle");
                        // The pager adapter is built from the same title list that configureTab
                        // reads.
                        this.favoritesPagerAdapter = new CalendarPagerAdapter(o, w, list, 0);
                        ((ViewPager2) getCachedView(R.id.favorites_view_pager)).setAdapter(this.favoritesPagerAdapter);
                        TabLayout tabLayout = (TabLayout) getCachedView(R.id.favorites_tab_layout);
                        ViewPager2 viewPager2 = (ViewPager2) getCachedView(R.id.favorites_view_pager);
                        TabTitleStrategy tabTitleStrategy = new TabTitleStrategy(1, list);
                        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, tabTitleStrategy);
                        this.tabLayoutMediator = mediator;
                        // Attach the mediator: keep the tabs in sync with the pager and its adapter.
                        if (mediator.e) {
                            throw new IllegalStateException("TabLayoutMediator is already attached");
                        }
                        // The adapter captured here is the one the adapter observer is registered
                        // on. L() unregisters the observer from this same reference.
                        mediator.d = viewPager2.getAdapter();
                        if (mediator.d == null) {
                            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                        }
                        mediator.e = true;
                        TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback = new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabLayout);
                        mediator.f = pageChangeCallback;
                        // The page callback, tab listener and adapter observer are each stored on
                        // the mediator so L() can remove exactly these instances.
                        viewPager2.w.a.add(pageChangeCallback);
                        TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayoutMediator.ViewPagerOnTabSelectedListener(viewPager2, true);
                        mediator.g = tabSelectedListener;
                        tabLayout.a(tabSelectedListener);
                        TabLayoutMediator.PagerAdapterObserver adapterObserver = mediator.new PagerAdapterObserver();
                        mediator.h = adapterObserver;
                        mediator.d.v(adapterObserver);
                        mediator.a();
                        tabLayout.l(viewPager2.getCurrentItem(), 0.0f, true, true);
                        TabLayout tabLayout2 = (TabLayout) getCachedView(R.id.favorites_tab_layout);
                        // This listener is added separately from the mediator's, so L() does not
                        // remove it.
                        tabLayout2.a(new FavoritesTabListener(new FavoritesLogAdapter(this)));
                    }
                    FavoritesViewModel mainViewModel4 = this.mainViewModel;
                    if (mainViewModel4 != null) {
                        // All three count observers use x() as owner and call back into this
                        // fragment.
                        mainViewModel4.getTeamCount().e(x(), new FragmentObserver(1, this));
                        FavoritesViewModel mainViewModel5 = this.mainViewModel;
                        if (mainViewModel5 != null) {
                            mainViewModel5.getMatchCount().e(x(), new LifecycleObserverAdapter(2, this));
                            FavoritesViewModel mainViewModel6 = this.mainViewModel;
                            if (mainViewModel6 != null) {
                                mainViewModel6.getCompetitionCount().e(x(), new SwitchObserver(2, this));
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
    public final View J(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.favorite_fragment, viewGroup, false);
    }

    @Override
    public final void L() {
        super.L();
        TabLayoutMediator mediator = this.tabLayoutMediator;
        if (mediator != null) {
            // Detach the mediator from the pager adapter, the tabs and the pager.
            RecyclerView.e_2 adapter = mediator.d;
            if (adapter != null) {
                adapter.w(mediator.h);
                mediator.h = null;
            }
            TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener = mediator.g;
            TabLayout tabLayout = mediator.a;
            tabLayout.i0.remove(tabSelectedListener);
            TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback = mediator.f;
            ViewPager2 viewPager2 = mediator.b;
            viewPager2.w.a.remove(pageChangeCallback);
            mediator.g = null;
            mediator.f = null;
            mediator.d = null;
            // With e false and d null, the mediator is back in its unattached state.
            mediator.e = false;
        }
        this.tabLayoutMediator = null;
        ((ViewPager2) getCachedView(R.id.favorites_view_pager)).setAdapter(null);
        this.favoritesPagerAdapter = null;
        this.tabTitles = null;
        // Views cached during E() are dropped here. getCachedView then searches again on the next
        // lookup.
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Caches hits only. When b0 is null or the id is not found, it returns null without caching.
     */
    public final View getCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.b0;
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
     * Does nothing once tabTitles is null, as after L(). A positive count is appended in
     * parentheses: a title "Teams" with 3 gives "Teams (3)". Zero or a negative count shows the
     * bare title.
     */
    public final void configureTab(TabLayout.f_2 tab, int i) {
        String str;
        List list = this.tabTitles;
        if (list != null) {
            if (i > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append((String) list.get(tab.d));
                sb.append(" (");
                sb.append(i);
                sb.append(')');
                str = sb.toString();
            } else {
                str = (String) list.get(tab.d);
            }
            tab.a(str);
        }
    }
}
