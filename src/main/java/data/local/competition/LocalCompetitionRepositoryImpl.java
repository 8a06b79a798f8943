/*
 * Implements CompetitionRepository over AppDatabase's competition DAO, moving each call onto
 * Dispatchers.IO with withContext so the DAO's off-main-thread assertions hold. Each operation is
 * a suspend block, a local SuspendLambda class or ZensaTroFetch for getZensaTro, that calls one
 * DAO method. Most blocks wrap the outcome in Result.Value or Result.Error. Reads return that
 * Result to the caller; deleteZensaTro and deleteAllFavoriteCompetitions report only Unit, and
 * saveZensaTro has no try at all, so its failures propagate. The geo-data preference and formatter
 * are used only when converting rows to Competition objects.
 */
package data.local.competition;

import androidx.lifecycle.LiveData;

import com.zendefen.data.model.local.LocalCompetitionKt;
import com.zendefen.data.service.local.AppDatabase;
import com.zendefen.domain.model.Competition;
import com.zendefen.domain.shared.Result;

import domain.common.DispatcherProvider;
import domain.common.LocalizedFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.preferences.CompetitionRepository;
import app.preferences.GeoDataPreference;

import kotlin.jvm.functions.Function2;

public final class LocalCompetitionRepositoryImpl implements CompetitionRepository {
    public final DispatcherProvider dispatcherProvider;
    public final AppDatabase database;

    /**
     * Each dependency is checked for null up front, so a missing one fails construction with an
     * exception naming the parameter rather than later inside a coroutine.
     */
    public LocalCompetitionRepositoryImpl(DispatcherProvider dispatcherProvider, AppDatabase database, GeoDataPreference countryPickerManager, LocalizedFormatter timeFormatter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryPickerManager, "countryPickerManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        this.dispatcherProvider = dispatcherProvider;
        this.database = database;
        this.countryPickerManager = countryPickerManager;
        this.timeFormatter = timeFormatter;
    }

    /**
     * Read by ZensaTroFetch through its repository reference when mapping rows to Competition
     * objects.
     */
    public final GeoDataPreference countryPickerManager;
    public final LocalizedFormatter timeFormatter;

    /**
     * The list keeps the order in which getAll yields rows; an empty table gives Result.Value of
     * an empty list.
     */
    @Override // app.preferences.CompetitionRepository
    public Object getZensaTro(Continuation<? super Result<? extends Exception, ? extends List<Competition>>> $completion) {
        // ZensaTroFetch does the work and turns DAO or conversion failures into
        // Result.Error instead of throwing.
        return BuildersKt.withContext(Dispatchers.getIO(),
                new ZensaTroFetch(this, null), $completion);
    }

    /**
     * Only failures while building the LiveData are caught here; the count query itself runs
     * later, when the LiveData is observed.
     */
    @Override // app.preferences.CompetitionRepository
    public Object getNumberOfFavoriteCompetitions(Continuation<? super Result<? extends Exception, ? extends LiveData<Integer>>> $completion) {
        @DebugMetadata(c = "com.zendefen.data.service.local.competition.LocalCompetitionRepositoryImpl$getNumberOfFavoriteCompetitions$2", f = "LocalCompetitionRepositoryImpl.kt", l = {}, m = "invokeSuspend")
        final class FavCountFetch extends SuspendLambda implements Function2<Object, Object, Object> {
            // Arity 2 tells the coroutine runtime this block takes a scope and a continuation.
            public FavCountFetch(Continuation<? super FavCountFetch> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                // The scope argument is ignored; the block needs no per-call state, so a fresh
                // instance bound to the new continuation is enough.
                return (Continuation<Unit>) (Continuation) new FavCountFetch((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object continuation) {
                // invoke builds a fresh instance for each call, then runs its body with Unit.INSTANCE
                // as the input value.
                return ((FavCountFetch) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                // invoke passes Unit.INSTANCE, so this does nothing there; it only throws if the
                // block is resumed with a failure.
                ResultKt.throwOnFailure($result);
                LocalCompetitionRepositoryImpl this$0 = LocalCompetitionRepositoryImpl.this;
                Result result;
                try {
                    LiveData<Integer> favoriteCount = this$0.database.getCompetitionDao().getFavoriteCount();
                    result = new Result.Value<>(favoriteCount);
                } catch (Exception e) {
                    result = new Result.Error<>(e);
                }
                return result;
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(),
                new FavCountFetch(null), $completion);
    }

    /**
     * Converts the domain Competition with toLocalCompetition and inserts it; because of INSERT OR
     * REPLACE, saving an id that is already stored overwrites that row.
     */
    @Override // app.preferences.CompetitionRepository
    public Object saveZensaTro(Competition competition, Continuation<? super Unit> $completion) {
        @DebugMetadata(c = "com.zendefen.data.service.local.competition.LocalCompetitionRepositoryImpl$saveZensaTro$2", f = "LocalCompetitionRepositoryImpl.kt", l = {}, m = "invokeSuspend")
        final class SaveToFavs extends SuspendLambda implements Function2<Object, Object, Object> {
            public SaveToFavs(Continuation<? super SaveToFavs> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new SaveToFavs((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object continuation) {
                return ((SaveToFavs) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                ResultKt.throwOnFailure($result);
                // This block has no try/catch, so a conversion or DAO exception leaves withContext
                // and is thrown to the caller.
                LocalCompetitionRepositoryImpl.this.database.getCompetitionDao().insert(LocalCompetitionKt.toLocalCompetition(competition));
                return Unit.INSTANCE;
            }
        }
        // The null continuation is not used to run the block; withContext calls create to make the
        // running copy, which captures competition from this method.
        Object result = BuildersKt.withContext(Dispatchers.getIO(),
                new SaveToFavs(null), $completion);
        // The suspension marker is passed through. Any completed outcome is reported as Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // app.preferences.CompetitionRepository
    public Object deleteZensaTro(Competition competition, Continuation<? super Unit> $completion) {
        @DebugMetadata(c = "com.zendefen.data.service.local.competition.LocalCompetitionRepositoryImpl$deleteZensaTro$2", f = "LocalCompetitionRepositoryImpl.kt", l = {}, m = "invokeSuspend")
        final class RemoveFromFav extends SuspendLambda implements Function2<Object, Object, Object> {
            public RemoveFromFav(Continuation<? super RemoveFromFav> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new RemoveFromFav((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object continuation) {
                return ((RemoveFromFav) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                ResultKt.throwOnFailure($result);
                LocalCompetitionRepositoryImpl this$0 = LocalCompetitionRepositoryImpl.this;
                Result result;
                try {
                    // The delete matches only the converted row's id, so the rest of the
                    // Competition does not decide which row is removed.
                    this$0.database.getCompetitionDao().delete(LocalCompetitionKt.toLocalCompetition(competition));
                    result = new Result.Value<>(Unit.INSTANCE);
                } catch (Exception e) {
                    result = new Result.Error<>(e);
                }
                return result;
            }
        }
        // The Result built by the block is not handed to the caller.
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new RemoveFromFav(null),
                $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Returns the id of every stored row, in the order the DAO reads them.
     */
    @Override // app.preferences.CompetitionRepository
    public Object getZensaTroIds(Continuation<? super Result<? extends Exception, ? extends List<String>>> $completion) {
        @DebugMetadata(c = "com.zendefen.data.service.local.competition.LocalCompetitionRepositoryImpl$getZensaTroIds$2", f = "LocalCompetitionRepositoryImpl.kt", l = {}, m = "invokeSuspend")
        final class FavCompIds extends SuspendLambda implements Function2<Object, Object, Object> {
            public FavCompIds(Continuation<? super FavCompIds> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new FavCompIds((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object continuation) {
                return ((FavCompIds) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                ResultKt.throwOnFailure($result);
                LocalCompetitionRepositoryImpl this$0 = LocalCompetitionRepositoryImpl.this;
                Result result;
                try {
                    // getAllIds reads only the id column, so no matches or sport JSON is parsed
                    // here.
                    ArrayList ids = this$0.database.getCompetitionDao().getAllIds();
                    result = new Result.Value<>(ids);
                } catch (Exception e) {
                    result = new Result.Error<>(e);
                }
                return result;
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new FavCompIds(null),
                $completion);
    }

    /**
     * Deletes only rows with isFavorite = 1; rows saved with isFavorite false stay in the table.
     */
    @Override // app.preferences.CompetitionRepository
    public Object deleteAllFavoriteCompetitions(Continuation<? super Unit> $completion) {
        @DebugMetadata(c = "com.zendefen.data.service.local.competition.LocalCompetitionRepositoryImpl$deleteAllFavoriteCompetitions$2", f = "LocalCompetitionRepositoryImpl.kt", l = {}, m = "invokeSuspend")
        final class DeleteAllCountUse extends SuspendLambda implements Function2<Object, Object, Object> {
            public DeleteAllCountUse(Continuation<? super DeleteAllCountUse> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new DeleteAllCountUse((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object continuation) {
                return ((DeleteAllCountUse) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                ResultKt.throwOnFailure($result);
                LocalCompetitionRepositoryImpl this$0 = LocalCompetitionRepositoryImpl.this;
                Result result;
                try {
                    // Runs the shared favorite-delete statement in its own transaction; once it
                    // commits, LiveData from getFavoriteCount is refreshed.
                    this$0.database.getCompetitionDao().deleteFavorites();
                    result = new Result.Value<>(Unit.INSTANCE);
                } catch (Exception e) {
                    result = new Result.Error<>(e);
                }
                return result;
            }
        }
        // The Result built by the block is not handed to the caller.
        Object result = BuildersKt.withContext(Dispatchers.getIO(),
                new DeleteAllCountUse(null), $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
