/*
 * Hosts a ViewPager2 of day pages. observeViewModels builds the day list from the calendar view
 * model and wraps it in a LeagueDayPagerAdapter bound to the child FragmentManager and the view
 * lifecycle. It then posts the selection of the page whose title matches the main view model's
 * date. onCreate registers a back callback that follows the fragment's lifecycle. Child views come
 * through viewCache6, which onDestroyView empties after detaching the adapter, so a recreated view
 * is searched again. Building the options menu hides the activity search bar and leaves the menu
 * empty.
 */
package com.zendefen.presentation.features.league;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsLogger;
import app.calendar.day.CalendarBaseFragment;
import app.calendar.day.MultiObserverDispatch;
import app.presentation.league.BackToStartCallback;
import app.presentation.league.LeagueDayPagerAdapter;
import app.presentation.league.SelectDayPageRunnable;
import features.today.DayListViewModel;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeagueFragment extends CalendarBaseFragment {
    public static final int initialIndex;
    /**
     * Assigned in onCreate and handed to the activity's back dispatcher there.
     */
    public BackToStartCallback onBackCallback;
    public AnalyticsLogger analyticsLogger;
    public final LinkedHashMap viewCache6;
    /**
     * Created anew in each observeViewModels call and set to null in onDestroyView, so it lasts
     * for one view at most.
     */
    public LeagueDayPagerAdapter pagerAdapter;

    public LeagueFragment() {
        super();
        this.viewCache6 = new LinkedHashMap();
    }

    /**
     * Only hits are cached. When the root from getView() is null or the id is absent, null is returned
     * and nothing is stored, so a later call can still succeed. Entries stay until clearViewCache
     * runs.
     */
    public final View findViewCached(int viewId) {
        LinkedHashMap map = this.viewCache6;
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

    /**
     * Same lookup and caching as findViewCached.
     */
    public final View findCachedViewById(int viewId) {
        return findViewCached(viewId);
    }

    @Override
    public final View onCreateView(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false for attachToRoot leaves adding the returned view to the fragment
        // machinery.
        return inflater.inflate(R.layout.league_fragment, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The pager is looked up before clearViewCache runs, while any entry cached for it is
        // still there.
        pagerAdapter = null;
        ((ViewPager2)this.findViewCached(com.zendefen.android.sporteventz.R.id.leaguePager)).setAdapter(null);
        this.clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        this.viewCache6.clear();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        boolean showMenu = true;
        super.onCreate(savedInstanceState);
        // Passing this fragment as owner to addCallback removes the callback when the fragment
        // itself is destroyed, not just its view.
        BackToStartCallback callback = new BackToStartCallback(this);
        this.onBackCallback = callback;
        ComponentActivity activity = this.requireActivity();
        BackToStartCallback backCallback = this.onBackCallback;
        if (backCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBackCallback");
        }

        activity.getOnBackPressedDispatcher().addCallback(this, backCallback);
        // Without this call onCreateOptionsMenu is not invoked for this fragment.
        this.setHasOptionsMenu(showMenu);
    }

    @Override
    public final void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ((BaseActivity)this.requireActivity()).setSearchBarVisible(false);
        // Clearing drops any items already in the menu, so this screen shows an empty one.
        menu.clear();
    }

    @Override
    public final void observeViewModels() {
        super.observeViewModels();
        this.getCalendarViewModel();
        Calendar todayCal = Calendar.getInstance();
        // Day-of-week offset that sets the range of day pages
        int todayIndex = todayCal.get(Calendar.DAY_OF_WEEK) - 2;
        ArrayList dayItems = this.getCalendarViewModel().buildDayItems(todayIndex + 7, todayIndex + -13);
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "viewLifecycleOwner.lifecycle");
        // The adapter gets the view's lifecycle rather than the fragment's, which matches
        // observeViewModels rebuilding it for each view.
        this.pagerAdapter = new LeagueDayPagerAdapter(childFragmentManager, lifecycle, dayItems);
        ((ViewPager2)this.findViewCached(com.zendefen.android.sporteventz.R.id.leaguePager)).setAdapter(this.pagerAdapter);
        this.getCalendarViewModel();
        // The index is searched in a copy of dayItems, matched against the date held by the main
        // view model.
        int targetIndex = DayListViewModel.indexOfTitle(new ArrayList(dayItems), this.getMainViewModel().getDate());
        ViewPager2 leaguePager = (ViewPager2)this.findViewCached(com.zendefen.android.sporteventz.R.id.leaguePager);
        if (leaguePager != null) {
            // post runs the selection later on the UI thread, after this method has returned, with
            // the adapter set above already on the pager.
            leaguePager.post(new SelectDayPageRunnable(leaguePager, targetIndex, this));
        }

        ((MutableLiveData)this.getCalendarViewModel().dayListLiveData.getValue()).observe(this.getViewLifecycleOwner(), new MultiObserverDispatch(2, this));
    }

    static {
        initialIndex = 0;
    }
}
