/*
 * Reads the vote saved for one match from the preference store under "match_vote_" plus the match
 * id and wraps it in a Result. invoke uses create to build a fresh instance bound to the given
 * continuation, then runs invokeSuspend on it. invokeSuspend has no suspension points, so it
 * finishes in one call.
 */
package app.voting;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.shared.Result;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zendefen.domain.feature.match_voting.UserVoting$getUserVoteLocal$2", f = "UserVoting.kt", l = {}, m = "invokeSuspend")
public final class GetUserVoteLocalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserVoting storage;
    public final String matchId;

    public GetUserVoteLocalCoroutine(UserVoting storage, String matchId, Continuation<? super GetUserVoteLocalCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.storage = storage;
        this.matchId = matchId;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The captured store and match id are copied into a new instance, so each invocation works
        // on its own state.
        return (Continuation<Unit>) (Continuation) new GetUserVoteLocalCoroutine(this.storage, this.matchId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((GetUserVoteLocalCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure. From invoke it is always Unit.
        ResultKt.throwOnFailure(obj);
        Object userVote = this.storage.sharedPrefsService.get("", "match_vote_" + this.matchId);
        // A null read becomes the text "null" through String.valueOf and passes this check. Only a
        // value whose text is empty is treated as no vote.
        if (!Intrinsics.areEqual(String.valueOf(userVote), "")) {
            try {
                return new Result.Value(String.valueOf(userVote));
            } catch (Exception e) {
                return new Result.Error(e);
            }
        }
        // No stored vote: reported as an error result.
        try {
            // The exception carries no message. It is caught at once, so callers get an Error
            // result rather than a throw.
            throw new Exception();
        } catch (Exception e2) {
            return new Result.Error(e2);
        }
    }
}
