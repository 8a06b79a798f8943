/*
 * Sorts a list of MatchListItems in place by a SortMode, as a two-argument suspend block. create
 * copies the captured mode and list into a fresh instance bound to a new continuation. invoke
 * creates such an instance and runs its invokeSuspend with Unit, and invokeSuspend sorts and
 * returns the same list object.
 */
package app.domain;

import kotlin.collections.CollectionsKt;

import com.zendefen.domain.feature.today.MatchListItem;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

@DebugMetadata(c = "com.zendefen.domain.GetMatchListItems$sortMatchListItems$2", f = "GetMatchListItems.kt", l = {}, m = "invokeSuspend")
public final class SortMatchListItemsContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<MatchListItem> $items;
    public final SortMode $mode;

    public SortMatchListItemsContinuation2(SortMode sortMode, List<MatchListItem> list, Continuation<? super SortMatchListItemsContinuation2> continuation) {
        super(2, (Continuation) continuation);
        this.$mode = sortMode;
        this.$items = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SortMatchListItemsContinuation2(this.$mode, this.$items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SortMatchListItemsContinuation2) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before any sorting.
        ResultKt.throwOnFailure(obj);
        // Ordinal 0 (TIME) sorts by raw time and then category. Ordinal 1 (LEAGUE) sorts by header
        // title, and only when there are at least two items.
        int ordinal = this.$mode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1 && this.$items.size() > 1) {
                CollectionsKt.sortWith(this.$items, new HeaderTitleComparator());
            }
        } else {
            CollectionsKt.sortWith(this.$items, new MatchItemComparator(0));
        }
        // The list is mutated and returned as is, so it must be mutable and every holder of it
        // sees the new order.
        return this.$items;
    }
}
