/*
 * Serves favorite matches from the local Room database through the MatchRepository contract. Each
 * implemented method builds a SuspendLambda that calls the database's team DAO and hands it to
 * withContext on the IO dispatcher with the caller's continuation. Reading favorites converts each
 * stored LocalMatch to a domain Match using geo data and the time formatter. Saving and deleting
 * convert a Match back to a LocalMatch first. Apart from saving, each body wraps its outcome in a
 * Result.
 */
package app.local;

import androidx.lifecycle.LiveData;

import app.preferences.GeoDataPreference;
import app.preferences.MatchRepository;

import com.zendefen.data.model.local.LocalMatch;
import com.zendefen.data.model.local.LocalMatchKt;
import com.zendefen.data.service.local.AppDatabase;
import com.zendefen.domain.feature.today.Match;
import com.zendefen.domain.shared.Result;

import domain.common.DispatcherProvider;
import domain.common.LocalizedFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.NotImplementedError;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class LocalMatchesRepositoryImpl implements MatchRepository {
    public final DispatcherProvider dispatcherProvider;
    /**
     * Source of the team DAO; each operation calls teamDao() again inside its coroutine body.
     */
    public final AppDatabase database;
    /**
     * Asked for geo data once per stored match while getFavoriteMatches builds domain Match
     * objects.
     */
    public final GeoDataPreference countryPickerManager;
    /**
     * Passed unchanged to LocalMatchKt.toMatch along with the geo data.
     */
    public final LocalizedFormatter timeFormatter;

    /**
     * All four collaborators are stored as given, with no null checks.
     */
    public LocalMatchesRepositoryImpl(
        DispatcherProvider dispatcherProvider,
        AppDatabase database,
        GeoDataPreference countryPickerManager,
        LocalizedFormatter timeFormatter
    ) {
        this.dispatcherProvider = dispatcherProvider;
        this.database = database;
        this.countryPickerManager = countryPickerManager;
        this.timeFormatter = timeFormatter;
    }

    // Each database call runs on the IO dispatcher (Dispatchers.IO); failures come back as Result.Error.
    @Override
    public final Object getNumberOfFavoriteMatches(Continuation<? super Result<? extends Exception, ? extends LiveData<Integer>>> continuation) {
        // Coroutine body for this call, written as a local class so invokeSuspend can reach the
        // enclosing repository through LocalMatchesRepositoryImpl.this.
        final class GetNumberOfFavoriteMatches extends SuspendLambda implements Function2<Object, Object, Object> {
            public GetNumberOfFavoriteMatches(Continuation<? super GetNumberOfFavoriteMatches> completion) {
                // Arity 2 matches Function2, whose arguments are the coroutine scope and the
                // continuation.
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Builds a fresh body for each start and ignores the incoming value, so no state
                // carries over between runs.
                return (Continuation<Unit>) (Continuation) new GetNumberOfFavoriteMatches((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                // withContext calls this with its scope; it creates a new instance and runs it at
                // once, with Unit as the resume value.
                return ((GetNumberOfFavoriteMatches) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                // Rethrows if the resume value carries a failure, before any database work begins.
                ResultKt.throwOnFailure(value);
                LocalMatchesRepositoryImpl repository = LocalMatchesRepositoryImpl.this;
                Result result;
                try {
                    LiveData<Integer> favoriteCount = repository.database.teamDao().observeFavoritesCount();
                    result = new Result.Value<>(favoriteCount);
                } catch (Exception exception) {
                    result = new Result.Error<>(exception);
                }
                return result;
            }
        }
        // Null is passed as the completion because withContext later calls create with the real
        // one. The caller suspends until the body finishes and then receives the Result it built.
        return BuildersKt.withContext(Dispatchers.getIO(), new GetNumberOfFavoriteMatches(null), continuation);
    }

    @Override
    public final Object deleteAllFavoriteMatches(Continuation<? super Unit> continuation) {
        final class DeleteAllFavoriteMatches extends SuspendLambda implements Function2<Object, Object, Object> {
            public DeleteAllFavoriteMatches(Continuation<? super DeleteAllFavoriteMatches> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new DeleteAllFavoriteMatches((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((DeleteAllFavoriteMatches) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                ResultKt.throwOnFailure(value);
                LocalMatchesRepositoryImpl repository = LocalMatchesRepositoryImpl.this;
                Result result;
                try {
                    // Clears favorites through the team DAO; an exception from it is captured in
                    // result.
                    repository.database.teamDao().deleteFavorites();
                    Unit unit = Unit.INSTANCE;
                    result = new Result.Value<>(unit);
                } catch (Exception exception) {
                    result = new Result.Error<>(exception);
                }
                return result;
            }
        }
        Object outcome = BuildersKt.withContext(Dispatchers.getIO(), new DeleteAllFavoriteMatches(null), continuation);
        // withContext returns COROUTINE_SUSPENDED while the body is still running. That marker
        // must be returned unchanged so the caller's state machine is resumed later.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // The Result built by the body is not passed on; once the block completes, callers get
        // Unit whether it held a value or an error.
        return Unit.INSTANCE;
    }

    @Override
    public final Object getFavoriteMatches(Continuation<? super Result<? extends Exception, ? extends List<Match>>> continuation) {
        final class GetFavoriteMatches extends SuspendLambda implements Function2<Object, Object, Object> {
            public GetFavoriteMatches(Continuation<? super GetFavoriteMatches> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new GetFavoriteMatches((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((GetFavoriteMatches) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                ResultKt.throwOnFailure(value);
                LocalMatchesRepositoryImpl repository = LocalMatchesRepositoryImpl.this;
                Result result;
                try {
                    Iterable iterable = repository.database.teamDao().getAllMatches();
                    // collectionSizeOrDefault uses the size of the DAO's Iterable when it is a
                    // Collection, and 10 otherwise, to presize the list.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (LocalMatch match : (Iterable<LocalMatch>) iterable) {
                        // getGeoData is called again for every match. An exception during
                        // conversion lands in Result.Error just like a query failure.
                        list.add(LocalMatchKt.toMatch(match, repository.countryPickerManager.getGeoData(), repository.timeFormatter));
                    }
                    // An empty table gives an empty list wrapped in Result.Value, not an error.
                    result = new Result.Value<>(list);
                } catch (Exception exception) {
                    result = new Result.Error<>(exception);
                }
                return result;
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new GetFavoriteMatches(null), continuation);
    }

    @Override
    public final Object getFavoriteMatchesIds(Continuation<? super Result<? extends Exception, ? extends List<String>>> continuation) {
        final class GetFavoriteMatchesIds extends SuspendLambda implements Function2<Object, Object, Object> {
            public GetFavoriteMatchesIds(Continuation<? super GetFavoriteMatchesIds> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new GetFavoriteMatchesIds((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((GetFavoriteMatchesIds) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                ResultKt.throwOnFailure(value);
                LocalMatchesRepositoryImpl repository = LocalMatchesRepositoryImpl.this;
                Result result;
                try {
                    // Unlike getFavoriteMatches, ids need no conversion, so the DAO's list becomes
                    // the Result value directly.
                    ArrayList list = repository.database.teamDao().getAllMatchIds();
                    result = new Result.Value<>(list);
                } catch (Exception exception) {
                    result = new Result.Error<>(exception);
                }
                return result;
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new GetFavoriteMatchesIds(null), continuation);
    }

    @Override
    public final Object saveFavoriteMatch(final Match favoriteMatch, Continuation<? super Unit> continuation) {
        final class SaveFavoriteMatch extends SuspendLambda implements Function2<Object, Object, Object> {
            public SaveFavoriteMatch(Continuation<? super SaveFavoriteMatch> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new SaveFavoriteMatch((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((SaveFavoriteMatch) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                ResultKt.throwOnFailure(value);
                // Converts the domain Match to its stored form and inserts it. There is no try
                // here, so an exception from the conversion or the insert propagates out of
                // withContext to the caller instead of becoming a Result.Error.
                LocalMatchesRepositoryImpl.this.database.teamDao().insertMatch(LocalMatchKt.toLocalMatch(favoriteMatch));
                // Unit is returned directly because nothing is wrapped in a Result.
                return Unit.INSTANCE;
            }
        }
        Object outcome = BuildersKt.withContext(Dispatchers.getIO(), new SaveFavoriteMatch(null), continuation);
        // The suspension marker is passed through, as in deleteAllFavoriteMatches.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteFavoriteMatch(final Match favoriteMatch, Continuation<? super Unit> continuation) {
        final class DeleteFavoriteMatch extends SuspendLambda implements Function2<Object, Object, Object> {
            public DeleteFavoriteMatch(Continuation<? super DeleteFavoriteMatch> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new DeleteFavoriteMatch((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((DeleteFavoriteMatch) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                ResultKt.throwOnFailure(value);
                LocalMatchesRepositoryImpl repository = LocalMatchesRepositoryImpl.this;
                // The Match parameter is captured from the enclosing method, so each run of this
                // body deletes that same match.
                Match match = favoriteMatch;
                Result result;
                try {
                    // The delete receives the LocalMatch that toLocalMatch builds from the given
                    // Match, not the Match itself.
                    repository.database.teamDao().deleteMatch(LocalMatchKt.toLocalMatch(match));
                    Unit unit = Unit.INSTANCE;
                    result = new Result.Value<>(unit);
                } catch (Exception exception) {
                    result = new Result.Error<>(exception);
                }
                return result;
            }
        }
        Object outcome = BuildersKt.withContext(Dispatchers.getIO(), new DeleteFavoriteMatch(null), continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // As in deleteAllFavoriteMatches, the Result built by the body is replaced by Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Object getMatchesForTeams(String firstText, List firstList, List secondList, String secondText, Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public final Object getTorviTia(String firstText, List firstList, List secondList, String secondText, Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public final Object getMatchesByCategory(List matches, String query, List availableSports, List trendingLeagues, Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }
}
