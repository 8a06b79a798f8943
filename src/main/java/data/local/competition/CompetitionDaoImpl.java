/*
 * Implements CompetitionDao by hand on a Room database. Writes go through the insertion or
 * deletion adapter, or through the shared favorite-delete statement, each inside a transaction.
 * Reads walk a Cursor built from a pooled RoomSQLiteQuery that is released once reading ends. The
 * TypeConverters field holds the Gson used here to parse the matches and localSport JSON columns,
 * and the insertion adapter reaches the same Gson through its back-reference to this object. Every
 * blocking method asserts it is off the main thread; getFavoriteCount instead hands back LiveData
 * whose query runs in CountQueryCallable.
 */
package data.local.competition;

import android.database.Cursor;

import com.zendefen.data.model.local.LocalCompetition;
import com.zendefen.data.model.local.LocalSport;
import com.zendefen.data.service.local.AppDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.local.MatchListType;
import app.local.TypeConverters;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CompetitionDaoImpl implements CompetitionDao {
    public final CompetitionDeletionAdapter deleteAdapter;
    public final FavoriteDeleteQuery deleteFavoritesQuery;
    public final RoomDatabase database;
    public final CompetitionInsertionAdapter insertAdapter;
    /**
     * Shared with CompetitionInsertionAdapter through its dao field, so writes and reads use the
     * same Gson for the JSON columns.
     */
    public final TypeConverters converters = new TypeConverters();

    public CompetitionDaoImpl(AppDatabase database) {
        this.database = database;
        // The adapter receives this object before the constructor body finishes; it only ever
        // reads converters, which the field initializer has already set by this point.
        this.insertAdapter = new CompetitionInsertionAdapter(this, database);

        this.deleteAdapter = new CompetitionDeletionAdapter(database);
        this.deleteFavoritesQuery = new FavoriteDeleteQuery(database);

    }

    @Override // data.local.competition.CompetitionDao
    public void insert(final LocalCompetition localCompetition) {
        // The adapter's INSERT OR REPLACE means saving a competition whose id is already stored
        // overwrites that row instead of failing.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        // endTransaction() sits in finally, so it runs whether the write succeeds or throws.
        // setTransactionSuccessful() is reached only when the write returns normally.
        try {
            this.insertAdapter.insert(localCompetition);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // data.local.competition.CompetitionDao
    public ArrayList<LocalCompetition> getAll() {
        // The pooled query takes no bind arguments and must be handed back, which the finally
        // block does after the cursor is closed.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * from LocalCompetition", 0);
        this.database.assertNotMainThread();
        Cursor cursorQuery = DBUtil.query(this.database, roomSQLiteQueryAcquire, false);
        try {
            // Columns are looked up by name, so a missing column throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "matches");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "competitionName");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "tournamentName");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isFavorite");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "localSport");
            // Sized from the row count; an empty table yields an empty list, never null.
            ArrayList<LocalCompetition> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                String id = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                String matchesJson = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                // Matches are stored as JSON; a null column reads as an empty list.
                List matches = matchesJson == null ? Collections.emptyList() : (List) this.converters.gson.fromJson(matchesJson, new MatchListType().getType());
                // isFavorite is stored as an integer, so any non-zero value reads as true; a null
                // localSport column is passed to Gson as null, which yields a null sport.
                arrayList.add(new LocalCompetition(id, matches, cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.getInt(columnIndexOrThrow5) != 0, (LocalSport) this.converters.gson.fromJson(cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6), LocalSport.class)));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    @Override // data.local.competition.CompetitionDao
    public ArrayList<String> getAllIds() {
        // Only the id column is selected, so index 0 is read directly; a null id is kept as a null
        // entry.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT id from LocalCompetition", 0);
        this.database.assertNotMainThread();
        Cursor cursorQuery = DBUtil.query(this.database, roomSQLiteQueryAcquire, false);
        try {
            ArrayList<String> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                arrayList.add(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    @Override // data.local.competition.CompetitionDao
    public void delete(final LocalCompetition localCompetition) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The adapter matches on id alone, so the other fields of the argument play no part in
            // which row goes.
            this.deleteAdapter.handle(localCompetition);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // data.local.competition.CompetitionDao
    public void deleteFavorites() {
        this.database.assertNotMainThread();
        SupportSQLiteStatement supportSQLiteStatementAcquire = this.deleteFavoritesQuery.acquire();
        this.database.beginTransaction();
        try {
            // The count of deleted rows returned here is discarded; deleting when no favorites
            // exist simply affects zero rows.
            supportSQLiteStatementAcquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement taken before the transaction is handed back here, after endTransaction(), on
            // success or failure.
            this.deleteFavoritesQuery.release(supportSQLiteStatementAcquire);
        }
    }

    // The returned value is tied to the LocalCompetition table.
    @Override // data.local.competition.CompetitionDao
    public LiveData<Integer> getFavoriteCount() {
        // This query is not released here; CountQueryCallable takes it over and releases it in
        // finalize.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) from LocalCompetition WHERE isFavorite = 1", 0);
        // Room runs the callable while the LiveData is observed and again whenever
        // LocalCompetition is invalidated, for example after an insert or delete commits.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"LocalCompetition"}, new CountQueryCallable(this, statement));
    }
}
