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

import p1.t_2;
import p1.v_2;
import p1.x_2;

public final class CompetitionDaoImpl implements CompetitionDao {
    public final CompetitionDeletionAdapter deleteAdapter;
    public final FavoriteDeleteQuery deleteFavoritesQuery;
    public final t_2 database;
    public final CompetitionInsertionAdapter insertAdapter;
    /**
     * The insertion adapter reads this same instance through dao.converters, so JSON written and
     * read goes through one setup.
     */
    public final TypeConverters converters = new TypeConverters();

    public CompetitionDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new CompetitionInsertionAdapter(this, database);

        this.deleteAdapter = new CompetitionDeletionAdapter(database);
        this.deleteFavoritesQuery = new FavoriteDeleteQuery(database);

    }

    @Override // data.local.competition.CompetitionDao
    public void insert(final LocalCompetition localCompetition) {
        this.database.b();
        this.database.c();
        // j() sits in finally, so it runs whether the write succeeds or throws. n() is reached
        // only when the write returns normally.
        try {
            this.insertAdapter.f(localCompetition);
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    @Override // data.local.competition.CompetitionDao
    public ArrayList<LocalCompetition> getAll() {
        v_2 roomSQLiteQueryAcquire = v_2.e("SELECT * from LocalCompetition", 0);
        this.database.b();
        Cursor cursorQuery = ag.e_2.u(this.database, roomSQLiteQueryAcquire);
        try {
            // Columns are found by name, so the table's column order does not matter here.
            int columnIndexOrThrow = f.a_2.k(cursorQuery, "id");
            int columnIndexOrThrow2 = f.a_2.k(cursorQuery, "matches");
            int columnIndexOrThrow3 = f.a_2.k(cursorQuery, "competitionName");
            int columnIndexOrThrow4 = f.a_2.k(cursorQuery, "tournamentName");
            int columnIndexOrThrow5 = f.a_2.k(cursorQuery, "isFavorite");
            int columnIndexOrThrow6 = f.a_2.k(cursorQuery, "localSport");
            // Capacity comes from the row count, so the list does not grow while filling. An empty
            // table yields an empty list.
            ArrayList<LocalCompetition> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                String id = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                String matchesJson = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                // Matches are stored as JSON; a null column reads as an empty list.
                List matches = matchesJson == null ? Collections.emptyList() : (List) this.converters.gson.c(matchesJson, new MatchListType().b);
                // Any nonzero isFavorite reads as true. A null localSport column is passed to the
                // converter as null.
                arrayList.add(new LocalCompetition(id, matches, cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.getInt(columnIndexOrThrow5) != 0, (LocalSport) this.converters.gson.b(LocalSport.class, cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6))));
            }
            return arrayList;
        } finally {
            // Both the cursor and the query are let go in finally, even when JSON conversion fails
            // partway.
            cursorQuery.close();
            roomSQLiteQueryAcquire.j();
        }
    }

    @Override // data.local.competition.CompetitionDao
    public ArrayList<String> getAllIds() {
        v_2 roomSQLiteQueryAcquire = v_2.e("SELECT id from LocalCompetition", 0);
        this.database.b();
        Cursor cursorQuery = ag.e_2.u(this.database, roomSQLiteQueryAcquire);
        try {
            ArrayList<String> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // A null id is kept as a null entry, so the list size always equals the row count.
                arrayList.add(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.j();
        }
    }

    @Override // data.local.competition.CompetitionDao
    public void delete(final LocalCompetition localCompetition) {
        this.database.b();
        this.database.c();
        try {
            this.deleteAdapter.e(localCompetition);
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    @Override // data.local.competition.CompetitionDao
    public void deleteFavorites() {
        this.database.b();
        t1.f_2 supportSQLiteStatementAcquire = this.deleteFavoritesQuery.a();
        this.database.c();
        try {
            supportSQLiteStatementAcquire.u();
            this.database.n();
        } finally {
            this.database.j();
            // The statement taken before the transaction is handed back here, after j(), on
            // success or failure.
            this.deleteFavoritesQuery.c(supportSQLiteStatementAcquire);
        }
    }

    // The returned value is tied to the LocalCompetition table.
    @Override // data.local.competition.CompetitionDao
    public x_2 getFavoriteCount() {
        // The table name passed with the query must match its FROM clause. Keep both in step if
        // the table is renamed.
        v_2 statement = v_2.e("SELECT COUNT(*) from LocalCompetition WHERE isFavorite = 1", 0);
        return this.database.e.b(new String[]{"LocalCompetition"}, new CountQueryCallable(this, statement));
    }
}
