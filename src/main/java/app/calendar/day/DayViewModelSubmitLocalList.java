package app.calendar.day;

import app.domain.SortMode;
import com.zendefen.domain.feature.today.MatchList;
import com.zendefen.domain.model.Competition;

/**
 * Coroutine body of {@code DayViewModel.submitLocalList}.
 */
@vf.e_2(c = "com.zendefen.presentation.features.calendar.day_fragment.DayViewModel$submitLocalList$1", f = "DayViewModel.kt", l = {}, m = "invokeSuspend")
public final class DayViewModelSubmitLocalList extends vf.g_2 implements zf.p_2 {
    // create copies these three values into a fresh instance, so every run starts from the same
    // arguments.
    public final DayViewModel viewModel;
    public final Competition competition;
    public final SortMode matchesCollector;

    public DayViewModelSubmitLocalList(DayViewModel viewModel, Competition competition, SortMode matchesCollector, tf.d_2<? super DayViewModelSubmitLocalList> continuation) {
        super(2, (tf.d_2) continuation);
        this.viewModel = viewModel;
        this.competition = competition;
        this.matchesCollector = matchesCollector;
    }

    @Override
    public final tf.d_2<pf.i_2> create(Object value, tf.d_2<?> continuation) {
        Competition competition = this.competition;
        SortMode matchesCollector = this.matchesCollector;
        // The value argument is not used; only the continuation is passed on.
        return (tf.d_2<pf.i_2>) (tf.d_2) new DayViewModelSubmitLocalList(viewModel, competition, matchesCollector, (tf.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DayViewModelSubmitLocalList) (Object) create((jg.a0_2) scope, (tf.d_2) continuation)).invokeSuspend(pf.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v8.a_2.I(result);
        // The competition's matches are wrapped in a MatchList with "" for both strings.
        MatchList list = new MatchList("", competition.getMatches(), "");
        SortMode matchesCollector = this.matchesCollector;
        DayViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // The work is handed to DayViewModelSubmitList with the same sort mode and "" as its
        // fourth argument.
        v8.a_2.w(viewModel, new DayViewModelSubmitList(viewModel, list, matchesCollector, "", null));
        return pf.i_2.a;
    }
}
