package app.local;

import androidx.annotation.NonNull;

import com.zendefen.data.model.local.LocalTeam;
import com.zendefen.data.service.local.AppDatabase;

public final class LocalTeamDeleteAdapter extends p1.d_2 {
  public LocalTeamDeleteAdapter(AppDatabase database) {
    super(database, 0);
  }

  @Override
  @NonNull
  public final String b() {
    // Rows are matched by id alone. A null id is bound as NULL, and in SQL `id = NULL` matches no
    // row.
    return "DELETE FROM `LocalTeam` WHERE `id` = ?";
  }

  @Override
  public final void d(@NonNull final t1.f_2 statement, final Object item) {
    final LocalTeam entity = (LocalTeam) item;
    if (entity.getId() == null) {
      statement.b0(1);
    } else {
      statement.M(entity.getId(), 1);
    }
  }
}
