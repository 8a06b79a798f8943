/*
 * Stores and reads favorite teams in the Room database, wrapping each operation as a suspend call
 * that moves its DAO work onto the IO dispatcher with withContext. Every public method builds a
 * small suspend action with a null completion and lets withContext call invoke, which creates a
 * fresh action with the real continuation before running its body. The read methods hand back the
 * Result produced by the action, while the save and delete methods return Unit once the work
 * completes. The actions read the enclosing database field and, for save and delete, the team
 * argument.
 */
package app.local;

import androidx.lifecycle.LiveData;

import app.preferences.LocalTeamsRepository;

import com.zendefen.data.model.local.LocalTeamKt;
import com.zendefen.data.service.local.AppDatabase;
import com.zendefen.domain.feature.today.Team;
import com.zendefen.domain.shared.Result;

import domain.common.DispatcherProvider;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Concrete implementation of {@link LocalTeamsRepository} using Room.
 */
public final class LocalTeamsRepositoryImpl implements LocalTeamsRepository {

    public final DispatcherProvider dispatcherProvider;
    /**
     * Source of the favorites DAO for every action; the actions reach it through the enclosing
     * instance.
     */
    public final AppDatabase database;

    /**
     * Both dependencies are kept as given and the constructor does no other work, so a database
     * failure shows up only inside the actions.
     */
    public LocalTeamsRepositoryImpl(DispatcherProvider dispatcherProvider, AppDatabase database) {
        this.dispatcherProvider = dispatcherProvider;
        this.database = database;
    }

    @Override
    public Object deleteAllFavoriteTeams(Continuation<? super Unit> $completion) {
        // Clears all favorite teams and records the outcome as a Result, catching any exception
        // the DAO raises.
        @DebugMetadata(c = "com.zendefen.data.service.local.LocalTeamsRepositoryImpl$deleteAllFavoriteTeams$2", f = "LocalTeamsRepositoryImpl.kt", l = {}, m = "invokeSuspend")
        final class DeleteAllFavoriteTeamsAction extends SuspendLambda implements Function2<Object, Object, Object> {
            // The completion is null at the call site; withContext supplies the real one later
            // through invoke and create.
            DeleteAllFavoriteTeamsAction(Continuation<? super DeleteAllFavoriteTeamsAction> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new DeleteAllFavoriteTeamsAction((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((DeleteAllFavoriteTeamsAction) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object state) {
                // throwOnFailure at the start of each action rethrows a failure the coroutine was
                // resumed with.
                ResultKt.throwOnFailure(state);
                Result outcome;
                try {
                    database.favoriteDao().deleteAllFavoriteTeams();
                    // Success carries Unit because there is no data to return.
                    outcome = new Result.Value<>(Unit.INSTANCE);
                } catch (Exception e) {
                    outcome = new Result.Error<>(e);
                }
                return outcome;
            }
        }

        // Whatever Result the action returns, a completed call yields Unit, so an error caught
        // above does not reach the caller.
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new DeleteAllFavoriteTeamsAction(null), $completion);
        // Still running: hand the suspension marker back to the caller.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Override
    public Object getFavoriteTeamIds(Continuation<? super Result<? extends Exception, ? extends List<String>>> $completion) {
        // Reads the stored ids of favorite teams; a DAO exception becomes Result.Error.
        @DebugMetadata(c = "com.zendefen.data.service.local.LocalTeamsRepositoryImpl$getFavoriteTeamIds$2", f = "LocalTeamsRepositoryImpl.kt", l = {}, m = "invokeSuspend")
        final class GetFavoriteTeamIdsAction extends SuspendLambda implements Function2<Object, Object, Object> {
            GetFavoriteTeamIdsAction(Continuation<? super GetFavoriteTeamIdsAction> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new GetFavoriteTeamIdsAction((Continuation) completion);
            }

            // invoke always starts from a new instance made by create, then runs the body with
            // Unit as the initial state. The body has no suspension points, so it finishes in this
            // call.
            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((GetFavoriteTeamIdsAction) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object state) {
                ResultKt.throwOnFailure(state);
                Result outcome;
                try {
                    List<String> ids = database.favoriteDao().getFavoriteTeamIds();
                    outcome = new Result.Value<>(ids);
                } catch (Exception e) {
                    outcome = new Result.Error<>(e);
                }
                return outcome;
            }
        }

        // Returns withContext's value unchanged: either the suspension marker or the Result built
        // by the action.
        return BuildersKt.withContext(Dispatchers.getIO(), new GetFavoriteTeamIdsAction(null), $completion);
    }

    @Override
    public Object getFavoriteTeams(Continuation<? super Result<? extends Exception, ? extends List<Team>>> $completion) {
        // Unlike the other reads, its action is a standalone class that receives this repository
        // explicitly rather than capturing it. The Result holding the mapped team list comes back
        // unchanged.
        return BuildersKt.withContext(Dispatchers.getIO(), new GetFavoriteTeamsAction(this, null), $completion);
    }

    @Override
    public Object getNumberOfFavoriteTeams(Continuation<? super Result<? extends Exception, ? extends LiveData<Integer>>> $completion) {
        // Wraps the DAO's LiveData of the favorite count, not a number read at call time, so
        // callers observe the count through it.
        @DebugMetadata(c = "com.zendefen.data.service.local.LocalTeamsRepositoryImpl$getNumberOfFavoriteTeams$2", f = "LocalTeamsRepositoryImpl.kt", l = {}, m = "invokeSuspend")
        final class GetNumberOfFavoriteTeamsAction extends SuspendLambda implements Function2<Object, Object, Object> {
            GetNumberOfFavoriteTeamsAction(Continuation<? super GetNumberOfFavoriteTeamsAction> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new GetNumberOfFavoriteTeamsAction((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((GetNumberOfFavoriteTeamsAction) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object state) {
                ResultKt.throwOnFailure(state);
                Result outcome;
                try {
                    LiveData<Integer> count = database.favoriteDao().getFavoriteTeamCount();
                    outcome = new Result.Value<>(count);
                } catch (Exception e) {
                    outcome = new Result.Error<>(e);
                }
                return outcome;
            }
        }

        // As with the ids, the Result or the suspension marker passes straight through.
        return BuildersKt.withContext(Dispatchers.getIO(), new GetNumberOfFavoriteTeamsAction(null), $completion);
    }

    @Override
    public Object saveFavoriteTeam(Team team, Continuation<? super Unit> $completion) {
        // Converts the domain team to its stored form and inserts it. There is no try/catch, so an
        // insert failure propagates out of withContext to the caller.
        @DebugMetadata(c = "com.zendefen.data.service.local.LocalTeamsRepositoryImpl$saveFavoriteTeam$2", f = "LocalTeamsRepositoryImpl.kt", l = {}, m = "invokeSuspend")
        final class SaveFavoriteTeamAction extends SuspendLambda implements Function2<Object, Object, Object> {
            SaveFavoriteTeamAction(Continuation<? super SaveFavoriteTeamAction> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new SaveFavoriteTeamAction((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((SaveFavoriteTeamAction) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object state) {
                ResultKt.throwOnFailure(state);
                database.favoriteDao().insertTeam(LocalTeamKt.toLocalTeam(team));
                return Unit.INSTANCE;
            }
        }

        Object result = BuildersKt.withContext(Dispatchers.getIO(), new SaveFavoriteTeamAction(null), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Override
    public Object deleteFavoriteTeam(Team team, Continuation<? super Unit> $completion) {
        // Removes the stored form of the given team. Unlike saving, failures are caught and turned
        // into a Result.
        @DebugMetadata(c = "com.zendefen.data.service.local.LocalTeamsRepositoryImpl$deleteFavoriteTeam$2", f = "LocalTeamsRepositoryImpl.kt", l = {}, m = "invokeSuspend")
        final class DeleteFavoriteTeamAction extends SuspendLambda implements Function2<Object, Object, Object> {
            DeleteFavoriteTeamAction(Continuation<? super DeleteFavoriteTeamAction> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new DeleteFavoriteTeamAction((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((DeleteFavoriteTeamAction) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object state) {
                ResultKt.throwOnFailure(state);
                Result outcome;
                try {
                    database.favoriteDao().deleteTeam(LocalTeamKt.toLocalTeam(team));
                    outcome = new Result.Value<>(Unit.INSTANCE);
                } catch (Exception e) {
                    outcome = new Result.Error<>(e);
                }
                return outcome;
            }
        }

        // As in deleteAllFavoriteTeams, the Result is discarded once the call completes, so
        // callers get Unit even when the delete failed.
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new DeleteFavoriteTeamAction(null), $completion);

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
