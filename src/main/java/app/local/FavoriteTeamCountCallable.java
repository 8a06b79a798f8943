/*
 * Runs the favorite-count query against the DAO's database each time it is called and returns the
 * integer in the first column of the first row. LocalTeamDaoImpl passes it to Room's invalidation
 * tracker, which calls it again when LocalTeam changes.
 */
package app.local;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FavoriteTeamCountCallable implements Callable<Integer> {
  public final LocalTeamDaoImpl dao;
  public final RoomSQLiteQuery _statement;

  public FavoriteTeamCountCallable(LocalTeamDaoImpl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  @Nullable
  public Integer call() {
    final Cursor _cursor = DBUtil.query(dao.database, _statement, false);
    try {
      final Integer _result;
      // If there is no row, or column 0 is NULL, the result is null rather than 0.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Only the cursor is closed here, so the same query can run again on the next call.
      _cursor.close();
    }
  }

  // The query is released only when this callable is collected
  @Override
  public final void finalize() {
    _statement.release();
  }
}
