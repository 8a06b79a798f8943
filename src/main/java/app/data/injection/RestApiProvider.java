/*
 * Implements ApiRepository's vote reads and writes by passing this provider, which owns the
 * RestApi, to the MatchVotesFetch and MatchVoteSend helpers. The DispatcherProvider is
 * null-checked but not kept, so this class switches no dispatcher itself.
 */
package app.data.injection;

import app.preferences.ApiRepository;
import app.voting.UserVotes;
import com.zendefen.domain.shared.Result;
import domain.common.DispatcherProvider;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RestApiProvider implements ApiRepository {
    public final RestApi restApi;

    public RestApiProvider(DispatcherProvider dispatcherProvider, RestApi restApi) {
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        // A null restApi is reported under the name restApiInterface.
        Intrinsics.checkNotNullParameter(restApi, "restApiInterface");
        this.restApi = restApi;
    }

    @Override
    public final Object getVotingResult(int matchId, Continuation<? super Result<? extends Exception, UserVotes>> continuation) {
        return MatchVotesFetchKt.MatchVotesFetch(this, matchId, continuation);
    }

    @Override
    public final Object sendVote(String matchId, String teamWhoWins, Continuation<? super Result<? extends Exception, UserVotes>> continuation) {
        return MatchVoteSendKt.MatchVoteSend(this, matchId, teamWhoWins, continuation);
    }
}
