/*
 * Handles a sport id chosen on the day screen by one of three paths. If the id matches
 * DayViewModel's current sport, the matches are only re-sorted by the main view model's period.
 * Without a competition navigation argument, DayFragment.updateItem reloads for the new id. With
 * one, the list shows that competition's own matches sorted by time, and a LeagueDetailsScreen
 * event is logged.
 */
package app.calendar.day;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.feature.today.Match;
import com.zendefen.domain.model.Competition;
import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;

import app.analytics.AnalyticsEvent;
import app.domain.SortMode;

public final class CompetitionSelectedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public CompetitionSelectedAction(DayFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Integer it = (Integer) p1;
        // areEqual also treats two nulls as equal.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.fragment.getDayViewModel().getSportIdState().getValue(), it)) {
            DayViewModel var10000 = this.fragment.getDayViewModel();
            SortMode var10001 = this.fragment.mainViewModel.getPeriod();
            var10000.sortMatches(var10001);
        } else {
            androidx.navigation.NavArgsLazy navArgs = this.fragment.navArgs;
            // With a competition argument, pull-to-refresh is turned off because the matches come
            // from the argument and not from a load.
            if (((DayFragmentArgs) navArgs.getValue()).competition == null) {
                DayFragment.updateItem(this.fragment, it);
            } else {
                ((SwipeRefreshLayout) this.fragment.findViewCached(R.id.pullToRefresh)).setEnabled(false);
                this.fragment.updateTitle();
                Competition competition = ((DayFragmentArgs) navArgs.getValue()).competition;
                if (competition != null) {
                    DayViewModel var5 = this.fragment.getDayViewModel();
                    var5.submitLocalList(competition, SortMode.TIME);
                    Bundle var2 = new Bundle();
                    var2.putInt("sport_id", this.fragment.mainViewModel.getSportId());
                    // The league label is the first match's category and tournament joined by " -
                    // ", for example "Spain - La Liga"; an empty match list makes get(0) throw.
                    var2.putString("league", ((Match) competition.getMatches().get(0)).getCategory().getText() + " - " + ((Match) competition.getMatches().get(0)).getTournament().getText());
                    this.fragment.getAnalyticsLogger().logEvent(new AnalyticsEvent.LeagueDetailsScreen(), var2);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public final DayFragment fragment;
}
