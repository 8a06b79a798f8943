/*
 * Writes a LocalTeam as a single row of the LocalTeam table for LocalTeamDaoImpl.insertTeam. Room
 * prepares the query once and calls bind for each entity, filling the placeholders from the
 * entity's getters. The sport is serialized through the owning DAO's converters, so the DAO has to
 * be passed in at construction.
 */
package app.local;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendefen.data.model.local.LocalSport;
import com.zendefen.data.model.local.LocalTeam;
import com.zendefen.data.service.local.AppDatabase;

public final class LocalTeamInsertAdapter extends EntityInsertionAdapter {
  public final LocalTeamDaoImpl dao;

  public LocalTeamInsertAdapter(LocalTeamDaoImpl dao, AppDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  @NonNull
  public final String createQuery() {
    // OR REPLACE makes saving an existing id overwrite that row instead of failing. Placeholders 1
    // to 5 must match the indices bound in bind.
    return "INSERT OR REPLACE INTO `LocalTeam` (`id`,`text`,`teamCountryCode`,`isFavorite`,`localSport`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement, final Object item) {
    final LocalTeam entity = (LocalTeam) item;
    // A null getter result binds NULL rather than being passed to bindString, which rejects null
    // on Android.
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getId());
    }
    if (entity.getText() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getText());
    }
    if (entity.getTeamCountryCode() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getTeamCountryCode());
    }
    // isFavorite is stored as 1 or 0, matching the isFavorite = 1 filter in the count and
    // delete-favorites queries.
    final int _tmp = entity.isFavorite() ? 1 : 0;
    statement.bindLong(4, (long) _tmp);
    // The sport is stored as its JSON form
    final LocalSport localSport = entity.getLocalSport();
    // Uses the same Gson instance that getFavoriteTeams later uses to parse this column.
    final String _tmp_1 = dao.converters.gson.toJson(localSport);
    if (_tmp_1 == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp_1);
    }
  }
}
