package app.local;

import com.zendefen.data.service.local.AppDatabase;

import room.BaseDatabase;
import room.PooledQuery;
import room.TrackingLiveData;

/**
 * Counts favorites from the same table and with the same SQL as
 * LocalMatchDaoImpl.observeFavoritesCount.
 */
public final class RoomFavoritesCount implements FavoritesCountSource {
    public final BaseDatabase database;

    public RoomFavoritesCount(AppDatabase appDatabase) {
        this.database = appDatabase;
    }

    @Override
    public final TrackingLiveData observeFavoritesCount() {
        PooledQuery query = PooledQuery.acquire("SELECT COUNT(*) from LocalMatch WHERE isFavorite = 1", 0);
        // Watching LocalMatch reruns the count after any insert or delete on that table.
        return this.database.invalidationTracker.createLiveData(new String[] { "LocalMatch" }, new FavoritesCountQueryCallable(this, query));
    }
}
