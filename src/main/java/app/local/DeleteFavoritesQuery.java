/*
 * A reusable Room statement that deletes every LocalMatch row whose isFavorite flag is 1. The DAO
 * acquires it before each run and releases it afterwards.
 */
package app.local;

import com.zendefen.data.service.local.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteFavoritesQuery extends SharedSQLiteStatement {
    public DeleteFavoritesQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE from LocalMatch WHERE isFavorite = 1";
    }
}
