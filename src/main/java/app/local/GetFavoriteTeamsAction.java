/*
 * Suspend block that loads the favorite teams from the local database and converts each stored row
 * to a domain Team, wrapping the list or any exception in a Result. The repository passes a new
 * instance to withContext, which calls invoke. invoke builds a fresh copy bound to the same
 * repository and the real continuation, then runs invokeSuspend straight through, since the body
 * has no suspension point.
 */
package app.local;

import com.zendefen.data.model.local.LocalTeam;
import com.zendefen.data.model.local.LocalTeamKt;
import com.zendefen.domain.feature.today.Team;
import com.zendefen.domain.shared.Result;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.zendefen.data.service.local.LocalTeamsRepositoryImpl$getFavoriteTeams$2",
        f = "LocalTeamsRepositoryImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetFavoriteTeamsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalTeamsRepositoryImpl repository;

    @Override
    public final Object invokeSuspend(Object state) {
        // Rethrows if the coroutine was resumed with a failure instead of starting normally.
        ResultKt.throwOnFailure(state);
        LocalTeamsRepositoryImpl repository = this.repository;
        Result outcome;
        try {
            Iterable<LocalTeam> teams = repository.database.favoriteDao().getFavoriteTeams();
            // Sizes the list from the collection's size when the DAO returns a Collection, and
            // otherwise starts at 10.
            ArrayList<Team> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(teams, 10));
            for (LocalTeam team : teams) {
                list.add(LocalTeamKt.toTeam(team));
            }
            outcome = new Result.Value<>(list);
        } catch (Exception e) {
            outcome = new Result.Error<>(e);
        }
        return outcome;
    }

    public GetFavoriteTeamsAction(LocalTeamsRepositoryImpl $outer, Continuation<? super GetFavoriteTeamsAction> $completion) {
        super(2, (Continuation) $completion);
        this.repository = $outer;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new GetFavoriteTeamsAction(this.repository, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetFavoriteTeamsAction) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

}
