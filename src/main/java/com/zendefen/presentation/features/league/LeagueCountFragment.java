/*
 * Shows a day's competitions in a RecyclerView or, when the list is empty, a message built from
 * the selected day's title. L creates the main view model and takes the day item from the
 * competition_bundle_key argument or from the selected day. It then attaches the adapter and an
 * item decoration to the recycler, and registers observers on the league model's competitions,
 * loading and error streams and on the main model's selected day. loadLeagues requests
 * competitions for the selected index and day name. l0 redraws from the competitions stream's
 * value. getViewById caches lookups in viewCache, which both teardown methods clear.
 */
package com.zendefen.presentation.features.league;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.model.Competition;
import com.zendefen.presentation.shared.BaseFragment;

import app.presentation.ui.UiFactory;
import app.presentation.ui.main.LeagueStates;
import app.presentation.ui.main.MainViewModel;
import app.presentation.ui.features.calendar.days.WeekDayItem;
import app.presentation.ui.features.league.CompetitionAdapter;
import app.presentation.ui.features.league.CompetitionItemCallback;
import app.presentation.ui.features.league.CompetitionsObserver;
import app.presentation.ui.features.league.ErrorObserver;
import app.presentation.ui.features.league.ItemClickListener;
import app.presentation.ui.features.league.LeagueViewModel;
import app.presentation.ui.features.league.LoadingObserver;
import app.presentation.ui.features.league.SelectedDayObserver;
import app.presentation.ui.analytics.AnalyticsLogger;

import java.util.HashMap;
import java.util.List;

import u.q.w_2;
import u.x.b.u_2;

import z.r.c.j;

public final class LeagueCountFragment extends BaseFragment {
    /**
     * Set in L and nulled in X. showCompetitions skips the list update while it is null.
     */
    public CompetitionAdapter adapter;
    public MainViewModel mainViewModel;
    public w_2 mainViewModelFactory;
    public LeagueViewModel leagueViewModel;
    /**
     * The bundle argument or the fallback built in L. loadLeagues reads its name and stops on
     * null.
     */
    public WeekDayItem dayItem;
    /**
     * Kept so X can remove the same instance that L added.
     */
    public RecyclerView.n itemDecoration;

    /**
     * Maps view ids to views found under J. It is created lazily on the first lookup.
     */
    public HashMap viewCache;

    public final LeagueViewModel getLeagueViewModel() {
        LeagueViewModel leagueViewModel = this.leagueViewModel;
        if (leagueViewModel != null) {
            return leagueViewModel;
        }
        j.k("leagueViewModel");
        throw null;
    }

    public AnalyticsLogger leagueRouter;
    public final static int DEFAULT_VALUE = 0;

    // Looks up views by id and caches them until the view is destroyed.
    public View getViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            // With no J there is nothing to search. The miss is not cached, so a later call can
            // still find the view.
            if (J == null) {
                return null;
            }
            view = J.findViewById(id);
            // A null result is stored as well, but it reads back as a miss, so the next call
            // searches again.
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void L(Bundle savedInstanceState) {
        H = true;
        w_2 mainViewModelFactory = this.mainViewModelFactory;
        if (mainViewModelFactory == null) {
            j.k("mainViewModelFactory");
            throw null;
        }
        mainViewModel = UiFactory.createMainViewModel(k(), mainViewModelFactory);


        Bundle bundle = i;
        // When i is null, item stays null, just as if the key were absent.
        Object item = bundle != null ? bundle.get("competition_bundle_key") : null;

        // Without an argument, fall back to the currently selected day.
        if (item == null) {
            MainViewModel mainViewModel = this.mainViewModel;
            if (mainViewModel == null) {
                j.k("mainViewModel");
                throw null;
            }
            // The fallback takes the selected day's name as it is when L runs, so later selection
            // changes do not alter dayItem.
            item = new WeekDayItem(1, mainViewModel.getSelectedDayName());
        }
        // The cast throws ClassCastException if the argument holds any other type.
        dayItem = (WeekDayItem) item;

        CompetitionItemCallback diffCallback = new CompetitionItemCallback();
        ItemClickListener itemClickListener = new ItemClickListener(this);

        adapter = new CompetitionAdapter(diffCallback, itemClickListener);

        Context context = x0();
        j.d(context, "requireContext()");
        itemDecoration = UiFactory.createItemDecoration(context, 0, 0, 0, 0, 30);

        // Each lookup goes through the cache, so this and the next lookups of league_recycler_view
        // reuse the same found view.
        RecyclerView league_recycler_view = (RecyclerView) getViewById(R.id.league_recycler_view);
        j.d(league_recycler_view, "league_recycler_view");
        league_recycler_view.setItemAnimator(null);

        CompetitionAdapter adapter = this.adapter;
        if (adapter != null) {
            RecyclerView league_recycler_view2 = (RecyclerView) getViewById(R.id.league_recycler_view);
            j.d(league_recycler_view2, "league_recycler_view");
            league_recycler_view2.setAdapter(adapter);
        }

        RecyclerView.n decoration = itemDecoration;
        if (decoration != null) {
            ((RecyclerView) getViewById(R.id.league_recycler_view)).addItemDecoration(decoration);
        }

        // Each stream below re-reads the field and repeats the null check, so leagueViewModel must
        // be set before L runs.
        LeagueViewModel leagueViewModel = this.leagueViewModel;
        if (leagueViewModel == null) {
            j.k("leagueViewModel");
            throw null;
        }
        leagueViewModel.getCompetitionsLiveData().f(E(),new CompetitionsObserver<>(this));
        LeagueStates leagueViewModel2 = this.leagueViewModel;
        if (leagueViewModel2 == null) {
            j.k("leagueViewModel");
            throw null;
        }
        leagueViewModel2.getLoadingLiveData().f(E(),new LoadingObserver<>(this));
        LeagueStates leagueViewModel3 = this.leagueViewModel;
        if (leagueViewModel3 == null) {
            j.k("leagueViewModel");
            throw null;
        }
        leagueViewModel3.getErrorLiveData().f(E(),new ErrorObserver<>(this));
        MainViewModel mainViewModel = this.mainViewModel;
        if (mainViewModel == null) {
            j.k("mainViewModel");
            throw null;
        }
        // This registration uses the mainViewModel created at the top of L.
        mainViewModel.getSelectedDayLiveData().f(E(), new SelectedDayObserver<>(this));
    }

    @Override
    public void onDestroyViewCleanup() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View V(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j.e(inflater, "inflater");
        // attachToRoot is false, so the inflated view is returned without being added to
        // container.
        View contentView = inflater.inflate(R.layout.league_count_fragment, container, false);
        return contentView;
    }


    @Override
    public void X() {
        super.X();
        // The decoration is removed and the adapter detached, so the recycler keeps neither the
        // decoration nor the adapter after teardown.
        RecyclerView.n decoration = itemDecoration;
        if (decoration != null) {
            ((RecyclerView) getViewById(R.id.league_recycler_view)).removeItemDecoration(decoration);
        }
        this.adapter = null;
        RecyclerView league_recycler_view = (RecyclerView) getViewById(R.id.league_recycler_view);
        j.d(league_recycler_view, "league_recycler_view");
        league_recycler_view.setAdapter(null);
        // The cache is cleared last because the lookups above still depend on it.
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Static helper that requests competitions for the selected day index and dayItem's name. It
     * passes the unknown_tournament string resource as the third argument.
     */
    public static final void loadLeagues(LeagueCountFragment fragment) {

        LeagueViewModel leagueViewModel = fragment.leagueViewModel;
        if (leagueViewModel == null) {
            j.k("leagueViewModel");
            throw null;
        }
        // Checks run in order, so a missing leagueViewModel is reported before a missing
        // mainViewModel or dayItem.
        MainViewModel mainViewModel = fragment.mainViewModel;
        if (mainViewModel != null) {
            int selectedDayIndex = mainViewModel.getSelectedDayIndex();
            WeekDayItem dayItem = fragment.dayItem;
            if (dayItem == null) {
                j.k("dayItem");
                throw null;
            }
            String unknownTournament = fragment.B(R.string.unknown_tournament);
            j.d(unknownTournament, "getString(R.string.unknown_tournament)");
            leagueViewModel.loadCompetitions(selectedDayIndex, dayItem.name, unknownTournament);
        } else {
            j.k("mainViewModel");
            throw null;
        }
    }

    /**
     * Formats no_content_message with the selected day's title, shows noContentLayout (0 is
     * VISIBLE) and hides the recycler (8 is GONE).
     */
    public final void showNoContent()
    {
        MainViewModel mainViewModel = this.mainViewModel;
        if (mainViewModel == null) {
            j.k("mainViewModel");
            throw null;
        }
        MainViewModel mainViewModel2 = this.mainViewModel;
        if (mainViewModel2 == null) {
            j.k("mainViewModel");
            throw null;
        }

        // Both variables hold the same field, so the title is fetched for the index the model
        // currently reports.
        String str = mainViewModel.getDayTitle(mainViewModel2.getSelectedDayIndex());

        TextView noContentTv = (TextView) getViewById(R.id.noContentTv);
        j.d(noContentTv, "noContentTv");
        noContentTv.setText(C(R.string.no_content_message, str));
        View noContentLayout = getViewById(R.id.noContentLayout);
        j.d(noContentLayout, "noContentLayout");
        noContentLayout.setVisibility(0);
        ViewGroup league_recycler_view = (RecyclerView) getViewById(R.id.league_recycler_view);
        j.d(league_recycler_view, "league_recycler_view");
        league_recycler_view.setVisibility(8);
    }

    /**
     * Reverses showNoContent by hiding the message and showing the recycler. The list then goes to
     * adapter.v; with no adapter, only the visibility changes.
     */
    public final void showCompetitions(List<Competition> list)
    {
        View noContentLayout = getViewById(R.id.noContentLayout);
        j.d(noContentLayout, "noContentLayout");
        noContentLayout.setVisibility(8);
        ViewGroup league_recycler_view = (RecyclerView) getViewById(R.id.league_recycler_view);
        j.d(league_recycler_view, "league_recycler_view");
        league_recycler_view.setVisibility(0);
        u_2 adapter = this.adapter;
        if (adapter != null) {
            adapter.v(list);
        }
    }

    /**
     * Redraws from the value returned by d(). A null value leaves the views as they are, an empty
     * list shows the no-content message, and any other list is shown in the recycler.
     */
    @Override
    public void l0() {
        H = true;

        LeagueViewModel leagueViewModel = this.leagueViewModel;
        if (leagueViewModel == null) {
            j.k("leagueViewModel");
            throw null;
        }
        						List list = (List) leagueViewModel.getCompetitionsLiveData().d();
                                  if (list != null) {
            j.d(list, "it");
            if(!list.isEmpty())
            {
                showCompetitions(list);
            }else
            {
                showNoContent();
            }

        }
    }
}
