/*
 * Runs the favorites count query for RoomFavoritesCount's LiveData. It returns the first column of
 * the first row as an Integer, for example Integer 3 for three favorites, or null when no row or a
 * NULL value comes back.
 */
package app.local;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class FavoritesCountQueryCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final RoomFavoritesCount repository;

    public FavoritesCountQueryCallable(RoomFavoritesCount roomFavoritesCount, RoomSQLiteQuery query) {
        this.repository = roomFavoritesCount;
        this.query = query;
    }

    /**
     * The pooled query is reused on every LiveData refresh, so it goes back to Room's pool only
     * when this callable is garbage collected.
     */
    @Override // java.lang.Object
    public final void finalize() {
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = DBUtil.query(this.repository.database, this.query, false);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
        } finally {
            cursor.close();
        }
    }
}
