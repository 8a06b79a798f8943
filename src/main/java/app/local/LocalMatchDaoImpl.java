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

import cursor.CursorColumns;
import room.BaseDatabase;
import room.PooledQuery;
import room.TrackingLiveData;
import sqlite.Statement;
import util.DbQuery;
import util.NullChecks;

/**
 * Every method except observeFavoritesCount asserts that it is running off the main thread.
 */
public final class LocalMatchDaoImpl implements LocalMatchDao {
  public final MatchDeletionAdapter deleteAdapter;
  public final DeleteFavoritesQuery deleteFavoritesQuery;
  public final BaseDatabase database;
  public final MatchInsertionAdapter insertAdapter;
  public final TypeConverters converters;

  public LocalMatchDaoImpl(final AppDatabase database) {
    super();
    this.converters = new TypeConverters();
    this.database = database;
    this.insertAdapter = new MatchInsertionAdapter(this, database);
    this.deleteAdapter = new MatchDeletionAdapter(database);
    this.deleteFavoritesQuery = new DeleteFavoritesQuery(database);
  }

  @Override
  public final void deleteMatch(final LocalMatch match) {
    final BaseDatabase database = this.database;
    // Throws if called on the main thread. The transaction commits only if handle returns
    // normally.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      this.deleteAdapter.handle(match);
      // Without this call, endTransaction rolls the transaction back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final TrackingLiveData observeFavoritesCount() {
    // No main-thread assert here, because only the LiveData is built now and the count runs later
    // inside the callable.
    final PooledQuery query = PooledQuery.acquire("SELECT COUNT(*) from LocalMatch WHERE isFavorite = 1", 0);
    return this.database.invalidationTracker.createLiveData(new String[] { "LocalMatch" }, new MatchFavoritesCountCallable(this, query));
  }

  @Override
  public final void insertMatch(final LocalMatch localMatch) {
    final BaseDatabase database = this.database;
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // A row with the same id is replaced, because the adapter uses INSERT OR REPLACE.
      this.insertAdapter.insert(localMatch);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }

  }

  @Override
  public final void deleteFavorites() {
    final BaseDatabase database = this.database;
    database.assertNotMainThread();
    final DeleteFavoritesQuery deleteFavoritesQuery = this.deleteFavoritesQuery;
    // The statement is acquired before the transaction and released in finally, so it returns to
    // the pool even when the delete fails.
    final Statement statement = deleteFavoritesQuery.acquireStatement();
    database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteFavoritesQuery.releaseStatement(statement);
    }
  }

  @Override
  public final ArrayList getAllMatches() {
    // Loads every row at once. An empty table gives an empty list, never null.
    final PooledQuery query = PooledQuery.acquire("SELECT * from LocalMatch", 0);
    final BaseDatabase db = this.database;
    db.assertNotMainThread();
    final Cursor cursor = DbQuery.query(db, query);
    try {
      // Columns are looked up by name, so a missing column throws before any row is read.
      final int idColumn = CursorColumns.indexOrThrow(cursor, "id");
      final int dateColumn = CursorColumns.indexOrThrow(cursor, "date");
      final int timeColumn = CursorColumns.indexOrThrow(cursor, "time");
      final int rawTimeColumn = CursorColumns.indexOrThrow(cursor, "rawTime");
      final int categoryColumn = CursorColumns.indexOrThrow(cursor, "category");
      final int channelsColumn = CursorColumns.indexOrThrow(cursor, "channels");
      final int sportColumn = CursorColumns.indexOrThrow(cursor, "sport");
      final int team1Column = CursorColumns.indexOrThrow(cursor, "team1");
      final int team2Column = CursorColumns.indexOrThrow(cursor, "team2");
      final int tournamentColumn = CursorColumns.indexOrThrow(cursor, "tournament");
      final int matchFreeColumn = CursorColumns.indexOrThrow(cursor, "isMatchFree");
      final int favoriteColumn = CursorColumns.indexOrThrow(cursor, "isFavorite");
      final int promotedColumn = CursorColumns.indexOrThrow(cursor, "isPromoted");
      final int todayMatchColumn = CursorColumns.indexOrThrow(cursor, "isTodayMatch");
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
        final long rawTime = cursor.getLong(rawTimeColumn);
        String categoryJson;
        if (cursor.isNull(categoryColumn)) {
          categoryJson = null;
        } else {
          categoryJson = cursor.getString(categoryColumn);
        }
        final LocalCategory localCategory = (LocalCategory)this.converters.gson.b(LocalCategory.class, categoryJson);
        String channelsJson;
        if (cursor.isNull(channelsColumn)) {
          channelsJson = null;
        } else {
          channelsJson = cursor.getString(channelsColumn);
        }
        final Gson gson = this.converters.gson;
        List channelList;
        // A NULL channels column reads as an empty list, although inserts always write JSON text.
        if (channelsJson == null) {
          channelList = Collections.emptyList();
          NullChecks.checkExpression(channelList, "emptyList()");
        } else {
          // A new ChannelListType supplies the generic element type, so Gson builds LocalChannel
          // objects.
          final Object parsed = gson.fromJson(channelsJson, new ChannelListType().type);
          // A stored JSON null parses to null and fails this check.
          NullChecks.checkExpression(parsed, "gson.fromJson(json, listType)");
          channelList = (List)parsed;
        }
        String sportJson;
        if (cursor.isNull(sportColumn)) {
          sportJson = null;
        } else {
          sportJson = cursor.getString(sportColumn);
        }
        final LocalSport localSport = (LocalSport)gson.b(LocalSport.class, sportJson);
        String team1Json;
        if (cursor.isNull(team1Column)) {
          team1Json = null;
        } else {
          team1Json = cursor.getString(team1Column);
        }
        final LocalTeam localTeam = (LocalTeam)gson.b(LocalTeam.class, team1Json);
        String team2Json;
        if (cursor.isNull(team2Column)) {
          team2Json = null;
        } else {
          team2Json = cursor.getString(team2Column);
        }
        final LocalTeam localTeam2 = (LocalTeam)gson.b(LocalTeam.class, team2Json);
        String tournamentJson;
        if (cursor.isNull(tournamentColumn)) {
          tournamentJson = null;
        } else {
          tournamentJson = cursor.getString(tournamentColumn);
        }
        final LocalTournament localTournament = (LocalTournament)gson.b(LocalTournament.class, tournamentJson);
        // Any non-zero integer counts as true, which matches the 0 or 1 written on insert.
        final boolean isMatchFree = cursor.getInt(matchFreeColumn) != 0;
        final boolean isFavorite = cursor.getInt(favoriteColumn) != 0;
        final boolean isPromoted = cursor.getInt(promotedColumn) != 0;
        final boolean isTodayMatch = cursor.getInt(todayMatchColumn) != 0;
        list.add(new LocalMatch(id, date, time, rawTime, localCategory, channelList, localSport, localTeam, localTeam2, localTournament, isMatchFree, isFavorite, isPromoted, isTodayMatch));
      }
      return list;
    } finally {
      // The cursor is closed and the pooled query released even if parsing a row throws.
      cursor.close();
      query.release();
    }
  }

  /**
   * This method doesn't requires nullable value as it returns an empty list if there is no match
   */
  @Override
  public final ArrayList getAllMatchIds() {
    final PooledQuery query = PooledQuery.acquire("SELECT id from LocalMatch", 0);
    final BaseDatabase db = this.database;
    db.assertNotMainThread();
    final Cursor cursor = DbQuery.query(db, query);
    try {
      // Ids are added in cursor order. A NULL id is added as null, so the list may contain nulls.
      final ArrayList list = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        String string;
        if (cursor.isNull(0)) {
          string = null;
        } else {
          string = cursor.getString(0);
        }
        list.add(string);
      }
      return list;
    } finally {
      cursor.close();
      query.release();
    }
  }
}
