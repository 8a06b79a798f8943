/*
 * Supplies the favorites count through a suspending call. The call switches to the IO dispatcher,
 * asks the database's match DAO for its favorites-count LiveData and wraps the outcome in a
 * Result. Callers get the LiveData handle rather than a number, and they observe it to read the
 * current count. Any Exception thrown while getting the DAO or its LiveData comes back as
 * Result.Error instead of being thrown to the caller.
 */
package app.local;

import androidx.lifecycle.LiveData;

import com.zendefen.data.service.local.AppDatabase;
import com.zendefen.domain.shared.Result;

import domain.common.DispatcherProvider;
import favorites.FavoritesCountProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class FavoritesCountRepository implements FavoritesCountProvider {
    public final DispatcherProvider dispatcherProvider;
    public final AppDatabase database;

    public FavoritesCountRepository(DispatcherProvider dispatcherProvider, AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(appDatabase, "database");
        this.dispatcherProvider = dispatcherProvider;
        this.database = appDatabase;
    }

    @Override
    public final Object getNumberOfFavorites(Continuation<? super Result<? extends Exception, ? extends LiveData<Integer>>> continuation) {
        this.dispatcherProvider.getClass();
        // Reads the favorites count source on the database dispatcher, wrapping any failure in a Result
        @DebugMetadata(c = "com.zendefen.data.service.local.LocalFavoritesCountImpl$getNumberOfFavorites$2", f = "LocalFavoritesCountImpl.kt", l = {}, m = "invokeSuspend")
        final class FavoritesCountBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            // Arity 2 matches Function2. The completion is the continuation that is resumed with
            // the block's Result.
            public FavoritesCountBlock(Continuation<? super FavoritesCountBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Each coroutine start gets a new block instance, so nothing carries over from one
                // call to the next.
                return (Continuation<Unit>) (Continuation) new FavoritesCountBlock((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                // Builds a fresh block for each invocation. The scope argument is not used, and
                // Unit starts the first resume.
                return ((FavoritesCountBlock) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the block was resumed with a failure instead of Unit.
                ResultKt.throwOnFailure(result);
                FavoritesCountRepository repository = FavoritesCountRepository.this;
                Result countResult;
                try {
                    // Only the LiveData handle is fetched here. Counts are delivered later,
                    // through observation.
                    LiveData<Integer> liveData = repository.database.matchDao().observeFavoritesCount();
                    countResult = new Result.Value<>(liveData);
                } catch (Exception e) {
                    countResult = new Result.Error<>(e);
                }
                return countResult;
            }
        }
        // withContext suspends the caller until the block has produced its Result on the IO
        // dispatcher, then resumes the caller with that Result.
        return BuildersKt.withContext(Dispatchers.getIO(), new FavoritesCountBlock(null), continuation);
    }
}
