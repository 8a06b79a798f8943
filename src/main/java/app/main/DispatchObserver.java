/*
 * Routes LiveData changes to one of six UI reactions, picked by the integer given at construction,
 * so one Observer class serves several fragments. The target is cast to the type its branch
 * expects, so a switchId paired with the wrong target fails with ClassCastException on the first
 * change. The day and league branches switch between a list and an error view from a (flag, error)
 * pair. The details branch writes countdown text, and the settings branches push values into
 * FavoritesViewModel LiveData and an adapter. Any switchId other than 0 through 4 falls into the
 * upgrade branch.
 */
package app.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.calendar.day.LoadMatchesAction;
import app.coroutine.CoroutineHelpersKt;
import app.favorites.FavoritesViewModel;
import app.presentation.league.LeagueCountFragment;
import app.presentation.league.LeagueCountRefresher;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;
import com.zendefen.presentation.features.calendar.day_fragment.StatefulRecyclerView;
import com.zendefen.presentation.features.match_details.MatchDetailsFragment;
import com.zendefen.presentation.features.settings.primary_sport.ElraRelFragment;
import com.zendefen.presentation.features.settings.upgrade_to_pro.UpgradeToProFragment;

import errors.SchedulingException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DispatchObserver implements androidx.lifecycle.Observer {
    /**
     * Selects the branch in onChanged. Values 0 to 4 pick explicit cases, and every other value,
     * negative ones included, reaches the default branch.
     */
    public final int switchId;
    /**
     * The object the chosen branch casts to its own type: a Function1, DayFragment,
     * LeagueCountFragment, MatchDetailsFragment, ElraRelFragment or UpgradeToProFragment.
     */
    public final Object target;

    public DispatchObserver(int switchId, Object target) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int switchId = this.switchId;
        Object target = this.target;
        switch (switchId) {
            case 0:
                {
                    // Branch 0 only forwards the changed value to the wrapped function.
                    final Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 1:
                {
                    final DayFragment fragment = (DayFragment) target;
                    final kotlin.Pair pair = (kotlin.Pair) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // pair.getFirst() is the error flag and pair.getSecond() the error itself. On error, the list and
                    // refresh layout are hidden before the error view is shown.
                    if (((Boolean) pair.getFirst()).booleanValue()) {
                        ((StatefulRecyclerView) fragment.findViewCached(R.id.matchesRv)).setVisibility(View.GONE);
                        ((SwipeRefreshLayout) fragment.findViewCached(R.id.pullToRefresh)).setVisibility(View.GONE);
                        // showError gets a flag that is true only when the error is a
                        // SchedulingException.PermanentFailure, along with a LoadMatchesAction
                        // bound to this fragment. A null or other error object gives false.
                        Object second = pair.getSecond();
                        CoroutineHelpersKt.showError(fragment, new LoadMatchesAction(fragment), second instanceof SchedulingException.PermanentFailure);
                    } else {
                        // With no error, the error view is hidden and the refresh layout is made
                        // visible again. The matches list's visibility is not touched here.
                        CoroutineHelpersKt.hideError(fragment);
                        ((SwipeRefreshLayout) fragment.findViewCached(R.id.pullToRefresh)).setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 2:
                {
                    final LeagueCountFragment leagueFragment = (LeagueCountFragment) target;
                    final kotlin.Pair pair = (kotlin.Pair) value;
                    Intrinsics.checkNotNullParameter(leagueFragment, "this$0");
                    // Same flow as branch 1, but for the league list, with LeagueCountRefresher as
                    // the action passed to showError.
                    if (((Boolean) pair.getFirst()).booleanValue()) {
                        ((RecyclerView) leagueFragment.findViewByIdCached(R.id.league_recycler_view)).setVisibility(View.GONE);
                        ((SwipeRefreshLayout) leagueFragment.findViewByIdCached(R.id.pullToRefresh)).setVisibility(View.GONE);
                        Object second = pair.getSecond();
                        CoroutineHelpersKt.showError(leagueFragment, new LeagueCountRefresher(leagueFragment), second instanceof SchedulingException.PermanentFailure);
                    } else {
                        CoroutineHelpersKt.hideError(leagueFragment);
                        ((SwipeRefreshLayout) leagueFragment.findViewByIdCached(R.id.pullToRefresh)).setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 3:
                {
                    final MatchDetailsFragment fragment = (MatchDetailsFragment) target;
                    // The value is taken as a finished countdown string and set unchanged on
                    // tvCountdown.
                    final String text = (String) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ((AppCompatTextView) fragment.findCachedView(R.id.tvCountdown)).setText(text);
                    return;
                }
            case 4:
                {
                    final ElraRelFragment fragment = (ElraRelFragment) target;
                    final List list = (List) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FavoritesViewModel mainViewModel = fragment.mainViewModel;
                    // An unset mainViewModel throws UninitializedPropertyAccessException rather
                    // than a NullPointerException. The trailing throw null is never reached.
                    if (mainViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                        throw null;
                    }
                    // The list is first stored in the view model's sports LiveData with setValue,
                    // which must run on the main thread, and is then submitted to the adapter.
                    Intrinsics.checkNotNullExpressionValue(list, "currentSports");
                    ((androidx.lifecycle.MutableLiveData) mainViewModel.sports.getValue()).setValue(list);
                    androidx.recyclerview.widget.ListAdapter sportsAdapter = fragment.sportsAdapter;
                    if (sportsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sportsAdapter");
                        throw null;
                    }
                    sportsAdapter.submitList(list);
                    return;
                }
            default:
                {
                    final UpgradeToProFragment fragment = (UpgradeToProFragment) target;
                    // The default branch uses postValue, so observers of nightModeEnabled see the
                    // Boolean on a later main-thread pass, not during this call.
                    final Boolean showContent = (Boolean) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FavoritesViewModel mainViewModel = fragment.mainViewModel;
                    if (mainViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                        throw null;
                    }
                    ((androidx.lifecycle.MutableLiveData) mainViewModel.nightModeEnabled.getValue()).postValue(showContent);
                    return;
                }
        }
    }
}
