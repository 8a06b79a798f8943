package app.local;

import androidx.lifecycle.LiveData;

import com.zendefen.data.service.local.AppDatabase;
import com.zendefen.domain.shared.Result;

import concurrency.DispatcherPool;
import concurrency.Scope;
import core.UnitValue;
import coroutines.SuspendCallback;
import domain.common.DispatcherProvider;
import favorites.FavoritesCountProvider;
import functions.TwoArgFunction;
import helpers.CoroutineHelpers;
import lambdas.DebugInfo;
import lambdas.SuspendBlock;
import room.TrackingLiveData;
import util.NullChecks;

/**
 * Returns the favorites count LiveData inside a Result, so callers receive a Failure instead of a
 * thrown exception.
 */
public final class FavoritesCountRepository implements FavoritesCountProvider {
    public final DispatcherProvider dispatcherProvider;
    public final AppDatabase database;

    public FavoritesCountRepository(DispatcherProvider dispatcherProvider, AppDatabase appDatabase) {
        NullChecks.checkParameter(dispatcherProvider, "dispatcherProvider");
        NullChecks.checkParameter(appDatabase, "database");
        this.dispatcherProvider = dispatcherProvider;
        this.database = appDatabase;
    }

    @Override
    public final Object getNumberOfFavorites(SuspendCallback<? super Result<? extends Exception, ? extends LiveData<Integer>>> continuation) {
        this.dispatcherProvider.getClass();
        // Reads the favorites count source on the database dispatcher, wrapping any failure in a Result
        @DebugInfo(c = "com.zendefen.data.service.local.LocalFavoritesCountImpl$getNumberOfFavorites$2", f = "LocalFavoritesCountImpl.kt", l = {}, m = "invokeSuspend")
        final class FavoritesCountBlock extends SuspendBlock implements TwoArgFunction {
            public FavoritesCountBlock(SuspendCallback<? super FavoritesCountBlock> completion) {
                // Arity 2 means the block is invoked with a scope and a completion.
                super(2, (SuspendCallback) completion);
            }

            @Override
            public final SuspendCallback<UnitValue> create(Object value, SuspendCallback<?> completion) {
                return (SuspendCallback<UnitValue>) (SuspendCallback) new FavoritesCountBlock((SuspendCallback) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                // Builds a fresh block for each invocation. The scope argument is not used, and
                // UnitValue starts the first resume.
                return ((FavoritesCountBlock) (Object) create((Scope) scope, (SuspendCallback) completion)).invokeSuspend(UnitValue.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // If the block was resumed with a failure, that failure is rethrown here, before
                // any database access.
                CoroutineHelpers.throwOnFailure(result);
                FavoritesCountRepository repository = FavoritesCountRepository.this;
                Result countResult;
                try {
                    // Only obtaining the LiveData is inside the try, and any Exception it throws
                    // becomes a Failure rather than propagating.
                    TrackingLiveData liveData = repository.database.favoritesCountSource().observeFavoritesCount();
                    countResult = new Result.Success<>(liveData);
                } catch (Exception e) {
                    countResult = new Result.Failure<>(e);
                }
                return countResult;
            }
        }
        // Runs the block on the IO dispatcher, so the database is never reached from the caller's
        // thread.
        return CoroutineHelpers.withContext(DispatcherPool.io, new FavoritesCountBlock(null), continuation);
    }
}
