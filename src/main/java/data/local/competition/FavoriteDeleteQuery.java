/*
 * Shared, reusable statement deleting every favorite row; CompetitionDaoImpl.deleteFavorites
 * acquires it, runs it in a transaction and releases it.
 */
package data.local.competition;

import com.zendefen.data.service.local.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class FavoriteDeleteQuery extends SharedSQLiteStatement {
    public FavoriteDeleteQuery(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE from LocalCompetition WHERE isFavorite = 1";
    }
}
