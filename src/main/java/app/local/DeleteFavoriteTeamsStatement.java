/*
 * Holds the SQL that deletes every LocalTeam row flagged as favorite. LocalTeamDaoImpl acquires
 * it, runs it inside a transaction and then releases it.
 */
package app.local;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import com.zendefen.data.service.local.AppDatabase;

public final class DeleteFavoriteTeamsStatement extends SharedSQLiteStatement {
  public DeleteFavoriteTeamsStatement(AppDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public final String createQuery() {
    final String _query = "DELETE from LocalTeam WHERE isFavorite = 1";
    return _query;
  }
}
