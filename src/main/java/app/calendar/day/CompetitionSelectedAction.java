package app.calendar.day;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.feature.today.Match;
import com.zendefen.domain.model.Competition;
import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;

import app.analytics.AnalyticsEvent;
import app.domain.SortMode;
import app.viewmodel.ViewModelExtensions;

public final class CompetitionSelectedAction extends ag.l_2 implements zf.l_2 {
    public CompetitionSelectedAction(DayFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object e(Object p1) {
        Integer it = (Integer) p1;
        // Selecting the sport that is already selected only reloads sport groups for the current
        // period.
        if (kotlin.jvm.internal.Intrinsics.areEqual((Integer) ((androidx.lifecycle.u_2) this.fragment.getDayViewModel().selectedSportId.a()).d(), it)) {
            DayViewModel var10000 = this.fragment.getDayViewModel();
            SortMode var10001 = this.fragment.mainViewModel.getPeriod();
            ViewModelExtensions.launch(var10000, new SportGroups(var10000, var10001, null));
        } else {
            j1.f_2 navArgs = this.fragment.navArgs;
            // Without a competition argument, the screen updates for the new sport. With one, pull
            // to refresh is turned off and that competition's matches load in time order.
            if (((DayFragmentArgs) navArgs.a()).competition == null) {
                DayFragment.updateItem(this.fragment, it);
            } else {
                ((SwipeRefreshLayout) this.fragment.findViewCached(R.id.pullToRefresh)).setEnabled(false);
                this.fragment.updateTitle();
                Competition competition = ((DayFragmentArgs) navArgs.a()).competition;
                // The competition is read from navArgs again here, and this null check guards that
                // second read.
                if (competition != null) {
                    DayViewModel var5 = this.fragment.getDayViewModel();
                    ViewModelExtensions.launch(var5, new LoadTorviTia(var5, competition, SortMode.TIME, null));
                    Bundle var2 = new Bundle();
                    var2.putInt("sport_id", this.fragment.mainViewModel.getSportId());
                    // Requires at least one match, or get(0) throws IndexOutOfBoundsException. The
                    // label is built as category text + " - " + tournament text.
                    var2.putString("league", ((Match) competition.getMatches().get(0)).getCategory().getText() + " - " + ((Match) competition.getMatches().get(0)).getTournament().getText());
                    this.fragment.getAnalyticsLogger().logEvent(new AnalyticsEvent.LeagueDetailsScreen(), var2);
                }
            }
        }
        return pf.i_2.a;
    }

    public final DayFragment fragment;
}
