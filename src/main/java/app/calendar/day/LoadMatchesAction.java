package app.calendar.day;

import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;

import app.domain.SortMode;

/**
 * Reloads matches using the sport id, date, period and search query as read from the main view
 * model when the action runs, not when it is constructed.
 */
public final class LoadMatchesAction extends ag.l_2 implements zf.a_2 {
    public LoadMatchesAction(DayFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        DayFragment fragment = this.fragment;
        DayViewModel viewModel = fragment.getDayViewModel();
        int sportId = fragment.mainViewModel.getSportId();
        String date = fragment.mainViewModel.getDate();
        SortMode sort = fragment.mainViewModel.getPeriod();
        viewModel.loadMatches(sportId, date, sort, fragment.mainViewModel.getSearchQuery());
        return pf.i_2.a;
    }

    public final DayFragment fragment;
}
