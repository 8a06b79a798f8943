/*
 * Callable that Room's LiveData runs to count favorite competitions. It queries through the DAO's
 * database each time it is called and owns the pooled count query, releasing it only in finalize.
 */
package data.local.competition;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class CountQueryCallable implements Callable<Integer> {
    public final CompetitionDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public CountQueryCallable(CompetitionDaoImpl competitionDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = competitionDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    // Reads the single count column; null when there is no row or the value is null.
    @Override
    public final Integer call() {
        Cursor cursorQuery = DBUtil.query(this.dao.database, this.statement, false);
        try {
            return cursorQuery.moveToFirst() && !cursorQuery.isNull(0) ? Integer.valueOf(cursorQuery.getInt(0)) : null;
        } finally {
            cursorQuery.close();
        }
    }

    @Override
    public final void finalize() {
        // Release waits until the callable is collected because the same query is re-run on every
        // invalidation.
        this.statement.release();
    }
}
