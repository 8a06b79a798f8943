package com.zendefen.presentation.features.favorite.competition.competition_matches;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.s_2;
import androidx.fragment.app.t_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.u_2;
import androidx.recyclerview.widget.RecyclerView;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.model.Competition;
import com.zendefen.presentation.activity.BaseActivity;
import com.zendefen.presentation.features.calendar.day_fragment.StatefulRecyclerView;

import common.FragmentObserver;
import app.calendar.day.MatchDiffCallback;

import app.torvitia.TorviTiaFragmentArgs;
import torvitia.TorviTiaViewModel;
import app.torvitia.GetTorviTiaLambda;
import app.torvitia.HandleZensaTroLambda;
import app.torvitia.HandleFavoriteMatchReference;
import app.torvitia.MatchListAdapter;
import app.torvitia.OpenMatchDetailsReference;
import app.torvitia.ReMapDataLambda;
import torvitia.ViewStateObserver;

import coroutines.CoroutineHelpersKt;

import decoration.AdapterItemDecoration;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import app.favorites.BaseDialogFragment;
import app.favorites.FavoritesViewModel;
import app.favorites.StatefulAdapterObserver;

import app.main.LifecycleObserverAdapter;

/**
 * Lists the matches of one competition, taken from the fragment arguments, and has a menu toggle
 * for marking it favorite.
 */
public final class TorviTiaFragment extends BaseDialogFragment {
    public final LinkedHashMap viewCache;
    public com.zendefen.domain.model.Competition competition;
    public TorviTiaViewModel torviTiaViewModel;
    public FavoritesViewModel mainViewModel;
    public MatchListAdapter torviTiaAdapter;
    public k0_2.b_2 mainViewModelFactory;
    public StatefulAdapterObserver decorationObserver;

    public TorviTiaFragment() {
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
        this.mainViewModel = s_2.m(activity, factory);
        // competition comes from the arguments and must not be null. A null throws
        // UninitializedPropertyAccessException below.
        this.competition = TorviTiaFragmentArgs.Factory.fromBundle(b0()).competition;
        // getViewModel() throws unless torviTiaViewModel was set before this runs.
        TorviTiaViewModel viewModel = getViewModel();
        com.zendefen.domain.model.Competition competition = this.competition;
        if (competition != null) {
            viewModel.getCompetitionLiveData().l(competition);
            setupToolbarTitle();
            TorviTiaViewModel viewModel2 = getViewModel();
            com.zendefen.domain.model.Competition competition2 = this.competition;
            if (competition2 != null) {
                FavoritesViewModel mainViewModel = this.mainViewModel;
                if (mainViewModel != null) {
                    // Uses the shared default date when it holds a value. Otherwise falls back to
                    // FavoritesViewModel.today().
                    String date = (String) ((u_2) mainViewModel.defaultDate.a()).d();
                    if (date == null) {
                        if (this.mainViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                            throw null;
                        }
                        date = FavoritesViewModel.today();
                    }
                    CoroutineHelpersKt.launch(viewModel2, new GetTorviTiaLambda(viewModel2, competition2, date, null));
                    // The adapter is created before the decoration and the observer, because both
                    // take it as input.
                    this.torviTiaAdapter = new MatchListAdapter(new MatchDiffCallback(0), new OpenMatchDetailsReference(this), new HandleFavoriteMatchReference(this));
                    StatefulRecyclerView statefulRecyclerView = (StatefulRecyclerView) getCachedView(R.id.torviTiaRv);
                    MatchListAdapter adapter = this.torviTiaAdapter;
                    if (adapter != null) {
                        statefulRecyclerView.setAdapter(adapter);
                        MatchListAdapter adapter2 = this.torviTiaAdapter;
                        if (adapter2 != null) {
                            AdapterItemDecoration decoration = new AdapterItemDecoration(adapter2);
                            ((StatefulRecyclerView) getCachedView(R.id.torviTiaRv)).f(decoration, -1);
                            StatefulRecyclerView statefulRecyclerView2 = (StatefulRecyclerView) getCachedView(R.id.torviTiaRv);
                            Intrinsics.checkNotNullExpressionValue(statefulRecyclerView2, "torviTiaRv");
                            // The observer gets the same decoration instance that was added to the
                            // list just above.
                            StatefulAdapterObserver statefulAdapterObserver = new StatefulAdapterObserver(statefulRecyclerView2, decoration);
                            this.decorationObserver = statefulAdapterObserver;
                            MatchListAdapter adapter3 = this.torviTiaAdapter;
                            if (adapter3 != null) {
                                // L() removes this observer, so it must stay stored in
                                // decorationObserver.
                                adapter3.v(statefulAdapterObserver);
                                ((StatefulRecyclerView) getCachedView(R.id.torviTiaRv)).setItemAnimator(null);
                                ((u_2) getViewModel().torviTia.a()).e(x(), new FragmentObserver(2, this));
                                getViewModel().getViewState().e(x(), new ViewStateObserver(this, 0));
                                getViewModel().getCompetitionLiveData().e(x(), new LifecycleObserverAdapter(3, this));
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
    public final void H(Bundle bundle) {
        super.H(bundle);
        g0(true);
    }

    @Override
    public final void I(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        // Any items already in the menu are removed first, so only this fragment's favorite item
        // remains.
        menu.clear();
        menuInflater.inflate(R.menu.competition_fragment_menu_item, menu);
    }

    @Override
    public final View J(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_league_matches_details, viewGroup, false);
    }

    @Override
    public final void L() {
        super.L();
        // Requires E() to have reached the adapter and observer setup; otherwise this throws.
        // clearViewCache runs only after the observer was removed.
        RecyclerView.e_2 adapter = this.torviTiaAdapter;
        if (adapter != null) {
            StatefulAdapterObserver statefulAdapterObserver = this.decorationObserver;
            if (statefulAdapterObserver != null) {
                adapter.w(statefulAdapterObserver);
                clearViewCache();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("decorationObserver");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("torviTiaAdapter");
        throw null;
    }

    /**
     * Only the favorites item is handled. Any other id returns false.
     */
    @Override
    public final boolean P(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.favorites) {
            com.zendefen.domain.model.Competition competition = this.competition;
            if (competition == null) {
                Intrinsics.throwUninitializedPropertyAccessException("competition");
                throw null;
            }
            // The flag is flipped on the local object before the save is launched, so the launched
            // work sees the new value.
            competition.setFavorite(!competition.isFavorite());
            a0().getWindow().getDecorView().performHapticFeedback(1);
            TorviTiaViewModel viewModel = getViewModel();
            Context context = c0();
            CoroutineHelpersKt.launch(viewModel, new HandleZensaTroLambda(competition, viewModel, context, null));
            // Forces the menu to be rebuilt so the icon can reflect the toggled state.
            a0().invalidateOptionsMenu();
            return true;
        }
        return false;
    }

    @Override
    public final void R(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // The icon comes from the LiveData value, not from the competition field. While the
        // LiveData holds no competition, the icon is left as it is.
        com.zendefen.domain.model.Competition competition = (com.zendefen.domain.model.Competition) getViewModel().getCompetitionLiveData().d();
        if (competition != null) {
            boolean favorite = competition.isFavorite();
            menu.findItem(R.id.favorites)
                    .setIcon(favorite ? R.drawable.favorite_white_checked
                    : R.drawable.favorite_white_unchecked);
        }
    }

    @Override
    public final void T() {
        this.Z = true;
        TorviTiaViewModel viewModel = getViewModel();
        // Relaunches ReMapDataLambda on every run of T().
        CoroutineHelpersKt.launch(viewModel, new ReMapDataLambda(viewModel, null));
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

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

    public final TorviTiaViewModel getViewModel() {
        TorviTiaViewModel torviTiaViewModel = this.torviTiaViewModel;
        if (torviTiaViewModel != null) {
            return torviTiaViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("torviTiaViewModel");
        throw null;
    }

    /**
     * The title has the form "competition - tournament": "Cup" and "Final" give "Cup - Final".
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
                ((BaseActivity) a0()).setActionBarTitle(title);
                ((BaseActivity) a0()).setActionBarSubtitle("");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("competition");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("competition");
        throw null;
    }
}
