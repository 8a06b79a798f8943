/*
 * Implements LocalTeamDao over Room against the LocalTeam table. The constructor builds an insert
 * adapter, a delete adapter and a shared delete-favorites statement on the same database. The
 * insert adapter reads this DAO's converters to serialize sports. Writes go through those helpers
 * inside transactions. Reads acquire a pooled query, copy the cursor rows into an ArrayList, then
 * close the cursor and release the query. The favorite count instead returns LiveData backed by
 * FavoriteTeamCountCallable.
 */
package app.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendefen.data.model.local.LocalSport;
import com.zendefen.data.model.local.LocalTeam;
import com.zendefen.data.service.local.AppDatabase;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalTeamDaoImpl implements LocalTeamDao {
  public final RoomDatabase database;

  public final LocalTeamInsertAdapter insertAdapter;

  public final LocalTeamDeleteAdapter deleteAdapter;

  public final DeleteFavoriteTeamsStatement deleteFavoriteTeamsStatement;

  // Holds the Gson instance used in both directions: the insert adapter writes localSport with it,
  // and getFavoriteTeams parses it back.
  public final TypeConverters converters = new TypeConverters();

  public LocalTeamDaoImpl(@NonNull final AppDatabase __db) {
    this.database = __db;
    // Receives this DAO so its bind method can reach converters. The field initializer has already
    // run, so converters is set before the adapter can be used.
    this.insertAdapter = new LocalTeamInsertAdapter(this, __db);
    this.deleteAdapter = new LocalTeamDeleteAdapter(__db);
    this.deleteFavoriteTeamsStatement = new DeleteFavoriteTeamsStatement(__db);
  }

  // Writes run inside a transaction that is marked successful before it ends
  @Override
  public void insertTeam(final LocalTeam localTeam) {
    final RoomDatabase database = this.database;
    // Room rejects this call on the main thread unless the database was built to allow it.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      insertAdapter.insert(localTeam);
      database.setTransactionSuccessful();
    } finally {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      database.endTransaction();
    }
  }

  @Override
  public void deleteTeam(final LocalTeam localTeam) {
    final RoomDatabase database = this.database;
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // handle binds the team's id into the delete query; a team that is not in the table changes
      // nothing.
      deleteAdapter.handle(localTeam);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAllFavoriteTeams() {
    final RoomDatabase database = this.database;
    database.assertNotMainThread();
    final SharedSQLiteStatement statement = this.deleteFavoriteTeamsStatement;
    // Borrows the prepared statement from its shared holder. The finally block hands it back after
    // the transaction ends, even if the delete fails.
    final SupportSQLiteStatement _stmt = statement.acquire();
    database.beginTransaction();
    try {
      // The count of affected rows is ignored, so deleting when there are no favorites is not an
      // error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      statement.release(_stmt);
    }
  }

  @Override
  public LiveData<Integer> getFavoriteTeamCount() {
    final String _sql = "SELECT COUNT(*) from LocalTeam WHERE isFavorite = 1";
    // Takes zero bind arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the LocalTeam table and runs the callable again for active observers after each
    // change. The query is not released here because the callable keeps using it.
    return database.getInvalidationTracker().createLiveData(new String[] {"LocalTeam"}, new FavoriteTeamCountCallable(this, _statement));
  }

  @Override
  public ArrayList<String> getFavoriteTeamIds() {
    // Reads the id of every LocalTeam row, whether or not it is a favorite.
    final String _sql = "SELECT id from LocalTeam";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final RoomDatabase database = this.database;
    database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    final ArrayList<String> _result;
    try {
      // Presized to the row count; rows with a NULL id add null entries to the list.
      _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public ArrayList<LocalTeam> getFavoriteTeams() {
    final String _sql = "SELECT * from LocalTeam";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final RoomDatabase database = this.database;
    database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    final ArrayList<LocalTeam> _result;
    try {
      // Column positions are looked up once, before the loop. A missing column throws before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTeamCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "teamCountryCode");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfLocalSport = CursorUtil.getColumnIndexOrThrow(_cursor, "localSport");
      _result = new ArrayList<LocalTeam>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalTeam _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpTeamCountryCode;
        if (_cursor.isNull(_cursorIndexOfTeamCountryCode)) {
          _tmpTeamCountryCode = null;
        } else {
          _tmpTeamCountryCode = _cursor.getString(_cursorIndexOfTeamCountryCode);
        }
        final boolean _tmpIsFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        // Any nonzero stored value reads as favorite.
        _tmpIsFavorite = _tmp != 0;
        final LocalSport _tmpLocalSport;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLocalSport)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLocalSport);
        }
        // The sport column holds JSON
        _tmpLocalSport = converters.gson.fromJson(_tmp_1, LocalSport.class);
        _item = new LocalTeam(_tmpId,_tmpText,_tmpTeamCountryCode,_tmpIsFavorite,_tmpLocalSport);
        _result.add(_item);
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }
}
