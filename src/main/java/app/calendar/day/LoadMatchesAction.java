/*
 * Lambda that loads matches for the day screen. The sport id, date, period sort mode and search
 * query are read from the fragment's main view model each time it runs, so every call uses the
 * selections current at that moment and not those at construction.
 */
package app.calendar.day;

import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;

import app.domain.SortMode;

public final class LoadMatchesAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public LoadMatchesAction(DayFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DayFragment fragment = this.fragment;
        DayViewModel viewModel = fragment.getDayViewModel();
        int sportId = fragment.mainViewModel.getSportId();
        String date = fragment.mainViewModel.getDate();
        SortMode sort = fragment.mainViewModel.getPeriod();
        viewModel.loadMatches(sportId, date, sort, fragment.mainViewModel.getSearchQuery());
        return kotlin.Unit.INSTANCE;
    }

    public final DayFragment fragment;
}
