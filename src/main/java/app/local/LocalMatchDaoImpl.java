/*
 * Implements LocalMatchDao over Room. Writes go through the insertion adapter, the deletion
 * adapter or the shared delete-favorites statement, each inside a transaction. Reads run SELECTs
 * and walk a cursor. Object-valued columns (category, channels, sport, both teams, tournament) are
 * stored as JSON text and rebuilt with the Gson held in converters, and MatchInsertionAdapter uses
 * the same Gson when writing. Every method here checks that it is off the main thread except
 * observeFavoritesCount. Its LiveData runs the count query when observed and again after changes
 * to the LocalMatch table.
 */
package app.local;

import android.database.Cursor;

import com.zendefen.data.model.local.LocalCategory;
import com.zendefen.data.model.local.LocalMatch;
import com.zendefen.data.model.local.LocalSport;
import com.zendefen.data.model.local.LocalTeam;
import com.zendefen.data.model.local.LocalTournament;
import com.zendefen.data.service.local.AppDatabase;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public final class LocalMatchDaoImpl implements LocalMatchDao {
  public final MatchDeletionAdapter deleteAdapter;
  public final DeleteFavoritesQuery deleteFavoritesQuery;
  public final RoomDatabase database;
  public final MatchInsertionAdapter insertAdapter;
  /**
   * Shared with MatchInsertionAdapter through this DAO, so reading and writing use the same Gson.
   */
  public final TypeConverters converters;

  public LocalMatchDaoImpl(final AppDatabase database) {
    super();
    this.converters = new TypeConverters();
    this.database = database;
    // The adapter receives this DAO and reads its converters each time it binds a row.
    this.insertAdapter = new MatchInsertionAdapter(this, database);
    this.deleteAdapter = new MatchDeletionAdapter(database);
    this.deleteFavoritesQuery = new DeleteFavoritesQuery(database);
  }

  @Override
  public final void deleteMatch(final LocalMatch match) {
    final RoomDatabase database = this.database;
    // Room's assertNotMainThread throws when called on the main thread, unless the database allows
    // main-thread queries.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Deletes by id only, so a match whose id is not stored removes nothing.
      this.deleteAdapter.handle(match);
      // Marks the transaction for commit. If handle throws, this step is skipped and
      // endTransaction rolls the transaction back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final LiveData<Integer> observeFavoritesCount() {
    // The query comes from Room's pool and is not released here. The callable releases it when
    // finalized, because the LiveData reruns the query on each change.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) from LocalMatch WHERE isFavorite = 1", 0);
    // Listing LocalMatch makes the invalidation tracker rerun the count after writes to that
    // table. For example, inserting one new favorite match turns an observed 2 into 3.
    return this.database.getInvalidationTracker().createLiveData(new String[] { "LocalMatch" }, new MatchFavoritesCountCallable(this, query));
  }

  @Override
  public final void insertMatch(final LocalMatch localMatch) {
    final RoomDatabase database = this.database;
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // The statement is INSERT OR REPLACE, so a conflicting row is replaced rather than the
      // insert failing.
      this.insertAdapter.insert(localMatch);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }

  }

  @Override
  public final void deleteFavorites() {
    final RoomDatabase database = this.database;
    database.assertNotMainThread();
    final DeleteFavoritesQuery deleteFavoritesQuery = this.deleteFavoritesQuery;
    // The shared statement is taken before the transaction and released in finally after it ends,
    // so the next call can reuse it.
    final SupportSQLiteStatement statement = deleteFavoritesQuery.acquire();
    database.beginTransaction();
    try {
      // Removes all favorites in one statement. With no favorites it changes nothing and still
      // commits.
      statement.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteFavoritesQuery.release(statement);
    }
  }

  @Override
  public final ArrayList getAllMatches() {
    // The pooled query is released in finally, together with the cursor.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from LocalMatch", 0);
    final RoomDatabase db = this.database;
    db.assertNotMainThread();
    final Cursor cursor = DBUtil.query(db, query, false);
    try {
      // Column indexes are looked up once by name. A missing column throws
      // IllegalArgumentException before any row is read.
      final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
      final int timeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time");
      final int rawTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rawTime");
      final int categoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category");
      final int channelsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channels");
      final int sportColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sport");
      final int team1Column = CursorUtil.getColumnIndexOrThrow(cursor, "team1");
      final int team2Column = CursorUtil.getColumnIndexOrThrow(cursor, "team2");
      final int tournamentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tournament");
      final int matchFreeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isMatchFree");
      final int favoriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
      final int promotedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isPromoted");
      final int todayMatchColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isTodayMatch");
      // The list is sized from the row count, and an empty table yields an empty list.
      final ArrayList list = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        String id;
        if (cursor.isNull(idColumn)) {
          id = null;
        } else {
          id = cursor.getString(idColumn);
        }
        String date;
        if (cursor.isNull(dateColumn)) {
          date = null;
        } else {
          date = cursor.getString(dateColumn);
        }
        String time;
        if (cursor.isNull(timeColumn)) {
          time = null;
        } else {
          time = cursor.getString(timeColumn);
        }
        // rawTime is read as a primitive long, so it has no null branch.
        final long rawTime = cursor.getLong(rawTimeColumn);
        String categoryJson;
        if (cursor.isNull(categoryColumn)) {
          categoryJson = null;
        } else {
          categoryJson = cursor.getString(categoryColumn);
        }
        // Gson returns null for a null string, so a NULL category column yields a null category.
        final LocalCategory localCategory = this.converters.gson.fromJson(categoryJson, LocalCategory.class);
        String channelsJson;
        if (cursor.isNull(channelsColumn)) {
          channelsJson = null;
        } else {
          channelsJson = cursor.getString(channelsColumn);
        }
        final Gson gson = this.converters.gson;
        List channelList;
        if (channelsJson == null) {
          // A NULL channels column becomes an empty list instead of null.
          channelList = Collections.emptyList();
          Intrinsics.checkNotNullExpressionValue(channelList, "emptyList()");
        } else {
          // ChannelListType supplies the generic element type Gson needs. With a raw List, the
          // elements would come back as generic maps.
          final Object parsed = gson.fromJson(channelsJson, new ChannelListType().getType());
          Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(json, listType)");
          channelList = (List)parsed;
        }
        String sportJson;
        if (cursor.isNull(sportColumn)) {
          sportJson = null;
        } else {
          sportJson = cursor.getString(sportColumn);
        }
        final LocalSport localSport = gson.fromJson(sportJson, LocalSport.class);
        String team1Json;
        if (cursor.isNull(team1Column)) {
          team1Json = null;
        } else {
          team1Json = cursor.getString(team1Column);
        }
        final LocalTeam localTeam = gson.fromJson(team1Json, LocalTeam.class);
        String team2Json;
        if (cursor.isNull(team2Column)) {
          team2Json = null;
        } else {
          team2Json = cursor.getString(team2Column);
        }
        final LocalTeam localTeam2 = gson.fromJson(team2Json, LocalTeam.class);
        String tournamentJson;
        if (cursor.isNull(tournamentColumn)) {
          tournamentJson = null;
        } else {
          tournamentJson = cursor.getString(tournamentColumn);
        }
        final LocalTournament localTournament = gson.fromJson(tournamentJson, LocalTournament.class);
        // Flags are stored as integers, and any nonzero value reads as true. For example, 1 gives
        // true and 0 gives false.
        final boolean isMatchFree = cursor.getInt(matchFreeColumn) != 0;
        final boolean isFavorite = cursor.getInt(favoriteColumn) != 0;
        final boolean isPromoted = cursor.getInt(promotedColumn) != 0;
        final boolean isTodayMatch = cursor.getInt(todayMatchColumn) != 0;
        // Each cursor row becomes one LocalMatch, appended in the order the cursor returns rows.
        list.add(new LocalMatch(id, date, time, rawTime, localCategory, channelList, localSport, localTeam, localTeam2, localTournament, isMatchFree, isFavorite, isPromoted, isTodayMatch));
      }
      return list;
    } finally {
      cursor.close();
      query.release();
    }
  }

  /**
   * This method doesn't requires nullable value as it returns an empty list if there is no match
   */
  @Override
  public final ArrayList getAllMatchIds() {
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id from LocalMatch", 0);
    final RoomDatabase db = this.database;
    db.assertNotMainThread();
    // Selecting only id puts it at column 0, which the loop reads directly.
    final Cursor cursor = DBUtil.query(db, query, false);
    try {
      final ArrayList list = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        String string;
        if (cursor.isNull(0)) {
          string = null;
        } else {
          string = cursor.getString(0);
        }
        // A NULL id is added as null, so the list may contain null entries.
        list.add(string);
      }
      return list;
    } finally {
      cursor.close();
      query.release();
    }
  }
}
