/*
 * Implements the abstract Room database: it declares the tables LocalMatch, LocalTeam and
 * LocalCompetition at schema version 2, checks existing tables against that schema, and hands out
 * one DAO object per accessor. createOpenHelper builds a RoomOpenHelper whose delegate creates,
 * drops and validates the tables. Its onOpen stores the connection in mDatabase and starts the
 * invalidation tracker before the registered callbacks run. The DAO accessors create their objects
 * lazily under a lock on this instance and cache them in volatile fields, so later calls skip the
 * lock. clearAllTables empties all three tables inside a single transaction.
 */
package com.zendefen.data.service.local;

import android.content.Context;

import data.local.competition.CompetitionDao;
import data.local.competition.CompetitionDaoImpl;
import app.local.LocalMatchDao;
import app.local.LocalMatchDaoImpl;
import app.local.LocalTeamDao;
import app.local.LocalTeamDaoImpl;

import app.local.FavoritesCountSource;
import app.local.RoomFavoritesCount;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Field names follow the accessor names rather than the types: teamDao holds the match DAO,
     * favoriteDao holds the team DAO and matchDao holds the favorites-count object. Each field
     * stays null until its accessor first runs, and volatile lets the unlocked read in that
     * accessor see a fully built object.
     */
    public volatile LocalMatchDaoImpl teamDao;
    public volatile LocalTeamDaoImpl favoriteDao;
    public volatile CompetitionDaoImpl competitionDao;
    public volatile RoomFavoritesCount matchDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist here, so both maps are empty and the tracker watches
        // only the listed entity tables.
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap _viewTables = new HashMap(0);
        // These names must match the tables created in createAllTables() and dropped in dropAllTables().
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocalMatch","LocalTeam","LocalCompetition");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // createAllTables() uses CREATE TABLE IF NOT EXISTS, so it adds only missing tables and leaves existing
        // tables and their rows in place.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // Every column is NOT NULL and the table is keyed by the TEXT id; the is-prefixed
                // columns are stored as INTEGER, and onValidateSchema expects exactly these types.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalMatch` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `rawTime` INTEGER NOT NULL, `category` TEXT NOT NULL, `channels` TEXT NOT NULL, `sport` TEXT NOT NULL, `team1` TEXT NOT NULL, `team2` TEXT NOT NULL, `tournament` TEXT NOT NULL, `isMatchFree` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isPromoted` INTEGER NOT NULL, `isTodayMatch` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalTeam` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `teamCountryCode` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `localSport` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalCompetition` (`id` TEXT NOT NULL, `matches` TEXT NOT NULL, `competitionName` TEXT NOT NULL, `tournamentName` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `localSport` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps one row under id 42, so repeated runs overwrite the
                // stored hash instead of failing on the primary key.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'de3441bd31c5d2af78b89868e17ecc2d')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Only the three entity tables are dropped; room_master_table stays, and
                // createAllTables later replaces its row.
                _db.execSQL("DROP TABLE IF EXISTS `LocalMatch`");
                _db.execSQL("DROP TABLE IF EXISTS `LocalTeam`");
                _db.execSQL("DROP TABLE IF EXISTS `LocalCompetition`");
                final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    // Each registered callback must be non-null.
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // getClass() throws NullPointerException for a null entry but calls no
                        // callback method.
                        AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                // This hook only walks the callback list; table creation itself happens in
                // createAllTables.
                final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    // Each registered callback must be non-null.
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // The opened database is stored before the tracker and the callbacks run, so it is already
                // set when they reach it through this instance.
                AppDatabase_Impl.this.mDatabase = _db;
                // Invalidation tracking is set up on this connection before any callback's onOpen
                // runs, and the callbacks then run in list order.
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // Removes Room's FTS synchronization triggers before migrations run; none of the
                // three tables here is an FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // Each expected column must match its CREATE TABLE statement in createAllTables(). The
                // primary-key position is 1 only for the id column, and true matches NOT
                // NULL. The map capacities 14, 5 and 6 equal the column counts of the three
                // tables.
                final HashMap<String, TableInfo.Column> _columnsLocalMatch = new HashMap<String, TableInfo.Column>(14);
                _columnsLocalMatch.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalMatch.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalMatch.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalMatch.put("rawTime", new TableInfo.Column("rawTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalMatch.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalMatch.put("channels", new TableInfo.Column("channels", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalMatch.put("sport", new TableInfo.Column("sport", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalMatch.put("team1", new TableInfo.Column("team1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalMatch.put("team2", new TableInfo.Column("team2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalMatch.put("tournament", new TableInfo.Column("tournament", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalMatch.put("isMatchFree", new TableInfo.Column("isMatchFree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalMatch.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalMatch.put("isPromoted", new TableInfo.Column("isPromoted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalMatch.put("isTodayMatch", new TableInfo.Column("isTodayMatch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysLocalMatch = new HashSet(0);
                final HashSet _indicesLocalMatch = new HashSet(0);
                // Empty foreign-key and index sets mean the expected table declares neither.
                final TableInfo _infoLocalMatch = new TableInfo("LocalMatch", _columnsLocalMatch, _foreignKeysLocalMatch, _indicesLocalMatch);
                // Reads the table's current structure from the open database for comparison.
                final TableInfo _existingLocalMatch = TableInfo.read(_db, "LocalMatch");
                // Tables are checked in the order LocalMatch, LocalTeam, LocalCompetition, and the
                // first mismatch returns at once, so later tables are not read.
                if (!_infoLocalMatch.equals(_existingLocalMatch)) {
                    // RoomOpenHelper turns a false result into an exception whose message includes
                    // this text, listing the expected and found structure.
                    return new RoomOpenHelper.ValidationResult(false, "LocalMatch(com.zendefen.data.model.local.LocalMatch).\n"
                            + " Expected:\n" + _infoLocalMatch + "\n"
                            + " Found:\n" + _existingLocalMatch);
                }
                final HashMap<String, TableInfo.Column> _columnsLocalTeam = new HashMap<String, TableInfo.Column>(5);
                _columnsLocalTeam.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalTeam.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalTeam.put("teamCountryCode", new TableInfo.Column("teamCountryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalTeam.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalTeam.put("localSport", new TableInfo.Column("localSport", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysLocalTeam = new HashSet(0);
                final HashSet _indicesLocalTeam = new HashSet(0);
                final TableInfo _infoLocalTeam = new TableInfo("LocalTeam", _columnsLocalTeam, _foreignKeysLocalTeam, _indicesLocalTeam);
                final TableInfo _existingLocalTeam = TableInfo.read(_db, "LocalTeam");
                if (!_infoLocalTeam.equals(_existingLocalTeam)) {
                    return new RoomOpenHelper.ValidationResult(false, "LocalTeam(com.zendefen.data.model.local.LocalTeam).\n"
                            + " Expected:\n" + _infoLocalTeam + "\n"
                            + " Found:\n" + _existingLocalTeam);
                }
                final HashMap<String, TableInfo.Column> _columnsLocalCompetition = new HashMap<String, TableInfo.Column>(6);
                _columnsLocalCompetition.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalCompetition.put("matches", new TableInfo.Column("matches", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalCompetition.put("competitionName", new TableInfo.Column("competitionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalCompetition.put("tournamentName", new TableInfo.Column("tournamentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalCompetition.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalCompetition.put("localSport", new TableInfo.Column("localSport", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysLocalCompetition = new HashSet(0);
                final HashSet _indicesLocalCompetition = new HashSet(0);
                final TableInfo _infoLocalCompetition = new TableInfo("LocalCompetition", _columnsLocalCompetition, _foreignKeysLocalCompetition, _indicesLocalCompetition);
                final TableInfo _existingLocalCompetition = TableInfo.read(_db, "LocalCompetition");
                if (!_infoLocalCompetition.equals(_existingLocalCompetition)) {
                    return new RoomOpenHelper.ValidationResult(false, "LocalCompetition(com.zendefen.data.model.local.LocalCompetition).\n"
                            + " Expected:\n" + _infoLocalCompetition + "\n"
                            + " Found:\n" + _existingLocalCompetition);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "de3441bd31c5d2af78b89868e17ecc2d", "8e636d40a674ebc88836c467e45613c4");
        // A null name in the configuration gives an in-memory database under
        // SupportSQLiteOpenHelper.
        final Context _context = config.context;
        final String _name = config.name;
        // The helper factory from the configuration builds the actual SQLite open helper, and
        // _openCallback receives its create, upgrade and open events.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
    }

    @Override
    public void clearAllTables() {
        // Required by room-runtime 2.3.0's RoomDatabase (the generated form); nothing calls it.
        super.assertNotMainThread();
        // The writable database is fetched before the transaction begins; assertNotMainThread
        // above throws when called on the main thread unless the configuration allows it.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Rows are removed, but the tables and room_master_table remain.
            _db.execSQL("DELETE FROM `LocalMatch`");
            _db.execSQL("DELETE FROM `LocalTeam`");
            _db.execSQL("DELETE FROM `LocalCompetition`");
            // If any DELETE throws, this line is skipped and endTransaction in the finally block
            // rolls all three deletions back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    public List getAutoMigrations(final LinkedHashMap _autoMigrationSpecsMap) {
        // No automatic migrations exist, and the spec map is ignored.
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Returns a new empty set, so no auto-migration spec classes are required.
     */
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        final Set<Class<Object>> _td = new HashSet<>();
        return _td;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO interface maps to an empty list, meaning none of them needs a type converter.
        final Map<Class<?>, List<Class<?>>> _tableToDaoClass = new HashMap<Class<?>, List<Class<?>>>();
        _tableToDaoClass.put(LocalMatchDao.class, Collections.emptyList());
        _tableToDaoClass.put(LocalTeamDao.class, Collections.emptyList());
        _tableToDaoClass.put(CompetitionDao.class, Collections.emptyList());
        _tableToDaoClass.put(FavoritesCountSource.class, Collections.emptyList());
        return _tableToDaoClass;
    }

    /**
     * Double-checked locking: the unlocked read returns a cached DAO, and the null check repeats
     * inside the lock so two racing threads still create one CompetitionDaoImpl. All four
     * accessors lock on this same instance.
     */
    @Override
    public CompetitionDao getCompetitionDao() {
        if (competitionDao!= null) {
            return competitionDao;
        } else {
            synchronized(this) {
                if(competitionDao== null) {
                    competitionDao= new CompetitionDaoImpl(this);
                }
                return competitionDao;
            }
        }
    }

    /**
     * Returns a RoomFavoritesCount despite the matchDao name, built once with the same locking
     * pattern.
     */
    @Override
    public FavoritesCountSource matchDao() {
        if (matchDao != null) {
            return matchDao;
        } else {
            synchronized(this) {
                if(matchDao == null) {
                    matchDao = new RoomFavoritesCount(this);
                }
                return matchDao;
            }
        }
    }

    /**
     * Creates the LocalMatchDaoImpl once and caches it in the teamDao field.
     */
    @Override
    public LocalMatchDao teamDao() {
        if (teamDao != null) {
            return teamDao;
        } else {
            synchronized(this) {
                if(teamDao == null) {
                    teamDao = new LocalMatchDaoImpl(this);
                }
                return teamDao;
            }
        }
    }

    /**
     * Creates the LocalTeamDaoImpl once and caches it in the favoriteDao field.
     */
    @Override
    public LocalTeamDao favoriteDao() {
        if (favoriteDao != null) {
            return favoriteDao;
        } else {
            synchronized(this) {
                if(favoriteDao == null) {
                    favoriteDao = new LocalTeamDaoImpl(this);
                }
                return favoriteDao;
            }
        }
    }
}
