/*
 * Offers two suspend-style entry points, one for match list items and one for teams, each taking a
 * SortMode and a list. Each method builds a block from the mode, the list and this instance. It
 * passes the block to withContext with Dispatchers.DEFAULT and returns that call's value, which is
 * either the finished result or a suspension marker.
 */
package app.domain;

import app.preferences.ResourceManager;

import coroutinedispatch.Dispatchers;

import coroutinehelpers.CoroutineHelpersKt;

import coroutines.Continuation;

import domain.common.DispatcherProvider;

import java.util.List;

import jvmintrinsics.Intrinsics;

public final class MatchUseCases {
    public final DispatcherProvider dispatchers;
    public final ResourceManager resourceManager;

    public MatchUseCases(DispatcherProvider dispatcherProvider, ResourceManager resourceManager) {
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        this.dispatchers = dispatcherProvider;
        this.resourceManager = resourceManager;
    }

    /**
     * The caller's continuation goes to withContext, not to the block, so the caller resumes with
     * whatever the block produces.
     */
    public final Object getSortedMatchListItems(SortMode sortMode, List list, Continuation continuation) {
        ExecuteMatchListItemsContinuation2 startMatchingAbility = new ExecuteMatchListItemsContinuation2(this, sortMode, list, null);
        return CoroutineHelpersKt.withContext(Dispatchers.DEFAULT, startMatchingAbility, continuation);
    }

    public final Object getSortedTeams(SortMode sortMode, List list, Continuation continuation) {
        ExecuteTeamListItemsContinuation2 startMatchingAbility = new ExecuteTeamListItemsContinuation2(this, sortMode, list, null);
        return CoroutineHelpersKt.withContext(Dispatchers.DEFAULT, startMatchingAbility, continuation);
    }
}
