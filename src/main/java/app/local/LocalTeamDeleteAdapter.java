/*
 * Deletes one LocalTeam row by its primary key. Room binds each entity passed to handle into the
 * query's single placeholder. Only the id is read, so the team's other fields have no effect.
 */
package app.local;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendefen.data.model.local.LocalTeam;
import com.zendefen.data.service.local.AppDatabase;

public final class LocalTeamDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public LocalTeamDeleteAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "DELETE FROM `LocalTeam` WHERE `id` = ?";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement, final Object item) {
    final LocalTeam entity = (LocalTeam) item;
    // A null id binds NULL, and id = NULL matches no row in SQL.
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getId());
    }
  }
}
