/*
 * Sorts a list of ListItems in place by a SortMode, as a two-argument suspend block built like the
 * match-list sorter. create copies mode and list into a new instance, invoke runs that instance
 * with Unit, and invokeSuspend sorts and returns the same list.
 */
package app.domain;

import app.listitem.ListItem;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

@DebugMetadata(c = "com.zendefen.domain.GetMatchListItems$sortMatchListItems$4", f = "GetMatchListItems.kt", l = {}, m = "invokeSuspend")
public final class SortTeamListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<ListItem> $items;
    public final SortMode $mode;

    public SortTeamListContinuation(SortMode sortMode, List<ListItem> list, Continuation<? super SortTeamListContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$mode = sortMode;
        this.$items = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SortTeamListContinuation(this.$mode, this.$items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SortTeamListContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Ordinal 0 (TIME) uses a MatchComparator built with kind 0. Ordinal 1 (LEAGUE) compares
        // header titles and is skipped for lists of zero or one item.
        int ordinal = this.$mode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1 && this.$items.size() > 1) {
                CollectionsKt.sortWith(this.$items, new TeamComparator());
            }
        } else {
            CollectionsKt.sortWith(this.$items, new MatchComparator(0));
        }
        // Any other ordinal leaves the list untouched. In every case the caller gets back the same
        // list object.
        return this.$items;
    }
}
