package app.local;

import androidx.annotation.NonNull;

import com.zendefen.data.model.local.LocalSport;
import com.zendefen.data.model.local.LocalTeam;
import com.zendefen.data.service.local.AppDatabase;

public final class LocalTeamInsertAdapter extends p1.d_2 {
  public final LocalTeamDaoImpl dao;

  public LocalTeamInsertAdapter(LocalTeamDaoImpl dao, AppDatabase database) {
    super(database, 1);
    this.dao = dao;
  }

  @Override
  @NonNull
  public final String b() {
    // OR REPLACE makes saving an existing id overwrite that row instead of failing. Placeholders 1
    // to 5 must match the indices bound in d.
    return "INSERT OR REPLACE INTO `LocalTeam` (`id`,`text`,`teamCountryCode`,`isFavorite`,`localSport`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void d(@NonNull final t1.f_2 statement, final Object item) {
    final LocalTeam entity = (LocalTeam) item;
    // A null field is bound as SQL NULL. Indices follow the column order in the statement above.
    if (entity.getId() == null) {
      statement.b0(1);
    } else {
      statement.M(entity.getId(), 1);
    }
    if (entity.getText() == null) {
      statement.b0(2);
    } else {
      statement.M(entity.getText(), 2);
    }
    if (entity.getTeamCountryCode() == null) {
      statement.b0(3);
    } else {
      statement.M(entity.getTeamCountryCode(), 3);
    }
    // The flag is stored as 1 or 0, which the isFavorite = 1 filters in the count and delete
    // queries rely on.
    final int _tmp = entity.isFavorite() ? 1 : 0;
    statement.H(4, (long) _tmp);
    // The sport is stored as its JSON form
    final LocalSport localSport = entity.getLocalSport();
    final String _tmp_1 = dao.converters.gson.g(localSport);
    if (_tmp_1 == null) {
      statement.b0(5);
    } else {
      statement.M(_tmp_1, 5);
    }
  }
}
