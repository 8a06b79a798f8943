package app.local;

import com.zendefen.data.service.local.AppDatabase;

import room.SharedStatement;

/**
 * A shared statement that removes every favorited match in one update. Callers must release it
 * after use.
 */
public final class DeleteFavoritesQuery extends SharedStatement {
    public DeleteFavoritesQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String sql() {
        return "DELETE from LocalMatch WHERE isFavorite = 1";
    }
}
