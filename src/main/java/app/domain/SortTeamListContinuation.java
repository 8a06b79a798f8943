package app.domain;

import app.listitem.ListItem;

import collections.CollectionsKt;

import coroutinehelpers.CoroutineHelpersKt;

import coroutines.Continuation;

import coroutinesjvm.DebugMetadata;
import coroutinesjvm.SuspendLambda;

import functions.Function2;

import java.util.List;

import stdlib.Unit;

/**
 * Counterpart of the match item sort for plain list items. It sorts the list in place and returns
 * it.
 */
@DebugMetadata(c = "com.zendefen.domain.GetMatchListItems$sortMatchListItems$4", f = "GetMatchListItems.kt", l = {}, m = "invokeSuspend")
public final class SortTeamListContinuation extends SuspendLambda implements Function2 {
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
        // A failure result is rethrown before the list is touched.
        CoroutineHelpersKt.throwOnFailure(obj);
        int ordinal = this.$mode.ordinal();
        if (ordinal != 0) {
            // LEAGUE (ordinal 1) orders by header title, and lists of zero or one item are left as
            // they are.
            if (ordinal == 1 && this.$items.size() > 1) {
                CollectionsKt.sortWith(this.$items, new TeamComparator());
            }
        } else {
            // TIME (ordinal 0) uses MatchComparator with kind 0.
            CollectionsKt.sortWith(this.$items, new MatchComparator(0));
        }
        // The caller's list object is returned, now reordered.
        return this.$items;
    }
}
