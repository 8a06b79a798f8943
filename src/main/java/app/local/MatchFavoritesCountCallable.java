/*
 * Count query run by the LiveData from LocalMatchDaoImpl.observeFavoritesCount. Each call yields
 * the number of favorite matches, for example Integer 4 for four favorites, or null if no row or a
 * NULL value comes back.
 */
package app.local;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class MatchFavoritesCountCallable implements Callable {
  public final LocalMatchDaoImpl dao;
  public final RoomSQLiteQuery query;

  public MatchFavoritesCountCallable(LocalMatchDaoImpl localMatchDaoImpl, RoomSQLiteQuery query) {
    this.dao = localMatchDaoImpl;
    this.query = query;
  }

  /**
   * Releases the pooled query only at garbage collection, since every LiveData refresh reuses it.
   */
  @Override
  public final void finalize() {
    this.query.release();
  }

  @Override
  public final Object call() {
    Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
    try {
      return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
    } finally {
      cursor.close();
    }
  }
}
