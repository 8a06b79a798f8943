package app.local;

import androidx.annotation.NonNull;

import com.zendefen.data.service.local.AppDatabase;

public final class DeleteFavoriteTeamsStatement extends p1.z_2 {
  public DeleteFavoriteTeamsStatement(AppDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public final String b() {
    // Only rows flagged favourite are removed. Rows stored with isFavorite 0 stay.
    final String _query = "DELETE from LocalTeam WHERE isFavorite = 1";
    return _query;
  }
}
