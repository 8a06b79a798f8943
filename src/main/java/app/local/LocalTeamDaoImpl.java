package app.local;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.zendefen.data.model.local.LocalSport;
import com.zendefen.data.model.local.LocalTeam;
import com.zendefen.data.service.local.AppDatabase;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalTeamDaoImpl implements LocalTeamDao {
  public final p1.t_2 database;

  public final LocalTeamInsertAdapter insertAdapter;

  public final LocalTeamDeleteAdapter deleteAdapter;

  public final DeleteFavoriteTeamsStatement deleteFavoriteTeamsStatement;

  // The insert adapter reads converters when it binds a row. Field initializers run before the
  // constructor body, so converters already exists by then.
  public final TypeConverters converters = new TypeConverters();

  public LocalTeamDaoImpl(@NonNull final AppDatabase __db) {
    this.database = __db;
    this.insertAdapter = new LocalTeamInsertAdapter(this, __db);
    this.deleteAdapter = new LocalTeamDeleteAdapter(__db);
    this.deleteFavoriteTeamsStatement = new DeleteFavoriteTeamsStatement(__db);
  }

  // Writes run inside a transaction that is marked successful before it ends
  @Override
  public void insertTeam(final LocalTeam localTeam) {
    final p1.t_2 database = this.database;
    database.b();
    database.c();
    try {
      // If the insert throws, the success step is skipped while the finally block still ends the
      // transaction, so it ends without being marked successful.
      insertAdapter.f(localTeam);
      database.n();
    } finally {
      database.j();
    }
  }

  @Override
  public void deleteTeam(final LocalTeam localTeam) {
    final p1.t_2 database = this.database;
    database.b();
    database.c();
    try {
      deleteAdapter.e(localTeam);
      database.n();
    } finally {
      database.j();
    }
  }

  @Override
  public void deleteAllFavoriteTeams() {
    final p1.t_2 database = this.database;
    database.b();
    final p1.z_2 statement = this.deleteFavoriteTeamsStatement;
    // The statement is taken before the transaction starts. It is handed back in the finally block
    // after the transaction ends, even when execution fails.
    final t1.f_2 _stmt = statement.a();
    database.c();
    try {
      _stmt.u();
      database.n();
    } finally {
      database.j();
      statement.c(_stmt);
    }
  }

  @Override
  public p1.x_2 getFavoriteTeamCount() {
    final String _sql = "SELECT COUNT(*) from LocalTeam WHERE isFavorite = 1";
    final p1.v_2 _statement = p1.v_2.e(_sql, 0);
    // Only the table named here is passed along with the callable. Keep this list in step with the
    // tables the query reads.
    return database.e.b(new String[] {"LocalTeam"}, new FavoriteTeamCountCallable(this, _statement));
  }

  @Override
  public ArrayList<String> getFavoriteTeamIds() {
    // The query has no isFavorite filter, so the id of every stored team is returned.
    final String _sql = "SELECT id from LocalTeam";
    final p1.v_2 _statement = p1.v_2.e(_sql, 0);
    final p1.t_2 database = this.database;
    database.b();
    final Cursor _cursor = ag.e_2.u(database, _statement);
    final ArrayList<String> _result;
    try {
      // The capacity is the row count. A NULL id is added as null, so the list may contain nulls.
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
      // The statement is released after the cursor is closed, on both success and failure.
      _statement.j();
    }
    return _result;
  }

  @Override
  public ArrayList<LocalTeam> getFavoriteTeams() {
    // As with the ids, every stored team is returned, whatever its isFavorite value.
    final String _sql = "SELECT * from LocalTeam";
    final p1.v_2 _statement = p1.v_2.e(_sql, 0);
    final p1.t_2 database = this.database;
    database.b();
    final Cursor _cursor = ag.e_2.u(database, _statement);
    final ArrayList<LocalTeam> _result;
    try {
      // Column indices are looked up by name once, before the loop, so the column order of SELECT
      // * does not matter.
      final int _cursorIndexOfId = f.a_2.k(_cursor, "id");
      final int _cursorIndexOfText = f.a_2.k(_cursor, "text");
      final int _cursorIndexOfTeamCountryCode = f.a_2.k(_cursor, "teamCountryCode");
      final int _cursorIndexOfIsFavorite = f.a_2.k(_cursor, "isFavorite");
      final int _cursorIndexOfLocalSport = f.a_2.k(_cursor, "localSport");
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
        // Any nonzero value counts as favourite. For example, both 1 and 2 read as true.
        _tmp = (int) (_cursor.getInt(_cursorIndexOfIsFavorite));
        _tmpIsFavorite = _tmp != 0;
        final LocalSport _tmpLocalSport;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLocalSport)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLocalSport);
        }
        // The sport column holds JSON
        _tmpLocalSport = (LocalSport) converters.gson.b(LocalSport.class, _tmp_1);
        _item = new LocalTeam(_tmpId,_tmpText,_tmpTeamCountryCode,_tmpIsFavorite,_tmpLocalSport);
        _result.add(_item);
      }
    } finally {
      _cursor.close();
      _statement.j();
    }
    return _result;
  }
}
