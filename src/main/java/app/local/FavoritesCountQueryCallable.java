package app.local;

import android.database.Cursor;

import java.util.concurrent.Callable;

import room.PooledQuery;
import util.DbQuery;

/**
 * Recomputes the favorite count for the LiveData. Returns null if the cursor has no row or the
 * value is NULL.
 */
public final class FavoritesCountQueryCallable implements Callable {
    public final PooledQuery query;
    public final RoomFavoritesCount repository;

    public FavoritesCountQueryCallable(RoomFavoritesCount roomFavoritesCount, PooledQuery query) {
        this.repository = roomFavoritesCount;
        this.query = query;
    }

    @Override // java.lang.Object
    public final void finalize() {
        // The same pooled query is reused on every recompute, so it is released only when this
        // callable is collected.
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = DbQuery.query(this.repository.database, this.query);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
        } finally {
            cursor.close();
        }
    }
}
