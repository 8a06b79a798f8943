/*
 * Observes how many LocalMatch rows are favorites. The LiveData reruns FavoritesCountQueryCallable
 * whenever the LocalMatch table changes, and that callable releases the pooled query when it is
 * collected.
 */
package app.local;

import com.zendefen.data.service.local.AppDatabase;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class RoomFavoritesCount implements FavoritesCountSource {
    public final RoomDatabase database;

    public RoomFavoritesCount(AppDatabase appDatabase) {
        this.database = appDatabase;
    }

    @Override
    public final LiveData<Integer> observeFavoritesCount() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) from LocalMatch WHERE isFavorite = 1", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[] { "LocalMatch" }, new FavoritesCountQueryCallable(this, query));
    }
}
