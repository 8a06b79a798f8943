/*
 * Runs the submitLocalList coroutine step: it wraps the matches of one Competition in a MatchList
 * and hands that list, with the chosen SortMode, to DayViewModel.submitList. create() copies the
 * three captured values into a fresh instance bound to the new continuation, and invoke() chains
 * create() with invokeSuspend(). The body has no suspension point, so it finishes in a single
 * invokeSuspend call.
 */
package app.calendar.day;

import app.domain.SortMode;
import com.zendefen.domain.feature.today.MatchList;
import com.zendefen.domain.model.Competition;

/**
 * Coroutine body of {@code DayViewModel.submitLocalList}.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zendefen.presentation.features.calendar.day_fragment.DayViewModel$submitLocalList$1", f = "DayViewModel.kt", l = {}, m = "invokeSuspend")
public final class DayViewModelSubmitLocalList extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DayViewModel viewModel;
    public final Competition competition;
    public final SortMode matchesCollector;

    public DayViewModelSubmitLocalList(DayViewModel viewModel, Competition competition, SortMode matchesCollector, kotlin.coroutines.Continuation<? super DayViewModelSubmitLocalList> continuation) {
        // Arity 2 matches the Function2 contract of a coroutine block that takes a scope and a
        // continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
        this.competition = competition;
        this.matchesCollector = matchesCollector;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        Competition competition = this.competition;
        SortMode matchesCollector = this.matchesCollector;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DayViewModelSubmitLocalList(viewModel, competition, matchesCollector, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DayViewModelSubmitLocalList) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result carries an exception, it is rethrown before any list is built.
        kotlin.ResultKt.throwOnFailure(result);
        MatchList list = new MatchList("", competition.getMatches(), "");
        SortMode matchesCollector = this.matchesCollector;
        DayViewModel viewModel = this.viewModel;
        // getClass() throws NullPointerException here if viewModel is null, so submitList is never
        // reached with a null receiver.
        viewModel.getClass();
        viewModel.submitList(list, matchesCollector, "");
        return kotlin.Unit.INSTANCE;
    }
}
