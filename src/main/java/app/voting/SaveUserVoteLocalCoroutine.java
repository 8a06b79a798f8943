/*
 * Stores a user's vote for one match in the preference store under "match_vote_" plus the match
 * id, the same key GetUserVoteLocalCoroutine reads. invoke goes through create to get a fresh
 * instance for the continuation and calls invokeSuspend directly. invokeSuspend writes once and
 * returns Unit without suspending.
 */
package app.voting;

import app.preferences.PreferenceStore;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zendefen.domain.feature.match_voting.UserVoting$saveUserVoteLocal$2", f = "UserVoting.kt", l = {}, m = "invokeSuspend")
public final class SaveUserVoteLocalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserVoting storage;
    public final String matchId;
    public final String vote;

    public SaveUserVoteLocalCoroutine(UserVoting storage, String matchId, String vote, Continuation<? super SaveUserVoteLocalCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.storage = storage;
        this.matchId = matchId;
        this.vote = vote;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The store, match id and vote are copied into a new instance, so each invocation uses its
        // own captured values.
        return (Continuation<Unit>) (Continuation) new SaveUserVoteLocalCoroutine(this.storage, this.matchId, this.vote, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SaveUserVoteLocalCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value. From invoke it is always Unit.
        ResultKt.throwOnFailure(obj);
        PreferenceStore preferenceStore = this.storage.sharedPrefsService;
        preferenceStore.put(this.vote, "match_vote_" + this.matchId);
        return Unit.INSTANCE;
    }
}
