package com.zendefen.data.service.local;

import ag.e_2;

import android.content.Context;

import data.local.competition.CompetitionDao;
import data.local.competition.CompetitionDaoImpl;
import app.local.LocalMatchDao;
import app.local.LocalMatchDaoImpl;
import app.local.LocalTeamDao;
import app.local.LocalTeamDaoImpl;

import favorites.TorviTiaViewModel;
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

import p1.g_2;
import p1.t_2;
import p1.u_2;

/**
 * Schema, open callbacks and DAO accessors for the three tables. The table names, column lists and
 * identity hash below must stay in step with each other.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile LocalMatchDaoImpl teamDao;
    public volatile LocalTeamDaoImpl favoriteDao;
    public volatile CompetitionDaoImpl competitionDao;
    public volatile RoomFavoritesCount matchDao;

    @Override
    public g_2 d() {
        // No shadow tables and no views are registered, so only the three named tables are
        // tracked.
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap _viewTables = new HashMap(0);
        // These names must match the tables created in a() and dropped in b().
        return new g_2(this, _shadowTablesMap, _viewTables, "LocalMatch","LocalTeam","LocalCompetition");
    }

    @Override
    public t1.c_2 e(p1.b_2 config) {
        // a() uses CREATE TABLE IF NOT EXISTS, so it adds only missing tables and leaves existing
        // tables and their rows in place.
        u_2 _openCallback = new u_2(config, new u_2.a_2(2) {
            @Override
            public void a(final u1.c_2 _db) {
                _db.s("CREATE TABLE IF NOT EXISTS `LocalMatch` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `rawTime` INTEGER NOT NULL, `category` TEXT NOT NULL, `channels` TEXT NOT NULL, `sport` TEXT NOT NULL, `team1` TEXT NOT NULL, `team2` TEXT NOT NULL, `tournament` TEXT NOT NULL, `isMatchFree` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isPromoted` INTEGER NOT NULL, `isTodayMatch` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.s("CREATE TABLE IF NOT EXISTS `LocalTeam` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `teamCountryCode` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `localSport` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.s("CREATE TABLE IF NOT EXISTS `LocalCompetition` (`id` TEXT NOT NULL, `matches` TEXT NOT NULL, `competitionName` TEXT NOT NULL, `tournamentName` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `localSport` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under the fixed id. Writing the hash again
                // on a later create overwrites that row instead of failing on the primary key.
                _db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'de3441bd31c5d2af78b89868e17ecc2d')");
            }

            @Override
            public void b(final u1.c_2 _db) {
                // Only the three data tables are dropped; room_master_table is left in place.
                _db.s("DROP TABLE IF EXISTS `LocalMatch`");
                _db.s("DROP TABLE IF EXISTS `LocalTeam`");
                _db.s("DROP TABLE IF EXISTS `LocalCompetition`");
                final List<? extends t_2.b_2> _callbacks = AppDatabase_Impl.this.g;
                if (_callbacks != null) {
                    // Each registered callback must be non-null.
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c(final u1.c_2 _db) {
                final List<? extends t_2.b_2> _callbacks = AppDatabase_Impl.this.g;
                if (_callbacks != null) {
                    // Each registered callback must be non-null.
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void d(final u1.c_2 _db) {
                // The opened database is stored before k and the callbacks run, so it is already
                // set when they reach it through this instance.
                AppDatabase_Impl.this.a = _db;
                AppDatabase_Impl.this.k(_db);
                final List<? extends t_2.b_2> _callbacks = AppDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e() {
            }

            @Override
            public void f(final u1.c_2 _db) {
                e_2.h(_db);
            }

            @Override
            public u_2.b_2 g(final u1.c_2 _db) {
                // Each expected column must match its CREATE TABLE statement in a(). The first
                // argument is 1 only for the id primary key, and the trailing true matches NOT
                // NULL. The map capacities 14, 5 and 6 equal the column counts of the three
                // tables.
                final HashMap<String, r1.a_2.a_3> _columnsLocalMatch = new HashMap<String, r1.a_2.a_3>(14);
                _columnsLocalMatch.put("id", new r1.a_2.a_3(1, 1, "id", "TEXT", null, true));
                _columnsLocalMatch.put("date", new r1.a_2.a_3(0, 1, "date", "TEXT", null, true));
                _columnsLocalMatch.put("time", new r1.a_2.a_3(0, 1, "time", "TEXT", null, true));
                _columnsLocalMatch.put("rawTime", new r1.a_2.a_3(0, 1, "rawTime", "INTEGER", null, true));
                _columnsLocalMatch.put("category", new r1.a_2.a_3(0, 1, "category", "TEXT", null, true));
                _columnsLocalMatch.put("channels", new r1.a_2.a_3(0, 1, "channels", "TEXT", null, true));
                _columnsLocalMatch.put("sport", new r1.a_2.a_3(0, 1, "sport", "TEXT", null, true));
                _columnsLocalMatch.put("team1", new r1.a_2.a_3(0, 1, "team1", "TEXT", null, true));
                _columnsLocalMatch.put("team2", new r1.a_2.a_3(0, 1, "team2", "TEXT", null, true));
                _columnsLocalMatch.put("tournament", new r1.a_2.a_3(0, 1, "tournament", "TEXT", null, true));
                _columnsLocalMatch.put("isMatchFree", new r1.a_2.a_3(0, 1, "isMatchFree", "INTEGER", null, true));
                _columnsLocalMatch.put("isFavorite", new r1.a_2.a_3(0, 1, "isFavorite", "INTEGER", null, true));
                _columnsLocalMatch.put("isPromoted", new r1.a_2.a_3(0, 1, "isPromoted", "INTEGER", null, true));
                _columnsLocalMatch.put("isTodayMatch", new r1.a_2.a_3(0, 1, "isTodayMatch", "INTEGER", null, true));
                final HashSet _foreignKeysLocalMatch = new HashSet(0);
                final HashSet _indicesLocalMatch = new HashSet(0);
                final r1.a_2 _infoLocalMatch = new r1.a_2("LocalMatch", _columnsLocalMatch, _foreignKeysLocalMatch, _indicesLocalMatch);
                final r1.a_2 _existingLocalMatch = r1.a_2.a(_db, "LocalMatch");
                // Tables are checked in order, and the first mismatch returns a failing result
                // with the expected and found schema. Tables after it are not compared.
                if (!_infoLocalMatch.equals(_existingLocalMatch)) {
                    return new u_2.b_2("LocalMatch(com.zendefen.data.model.local.LocalMatch).\n"
                            + " Expected:\n" + _infoLocalMatch + "\n"
                            + " Found:\n" + _existingLocalMatch, false);
                }
                final HashMap<String, r1.a_2.a_3> _columnsLocalTeam = new HashMap<String, r1.a_2.a_3>(5);
                _columnsLocalTeam.put("id", new r1.a_2.a_3(1, 1, "id", "TEXT", null, true));
                _columnsLocalTeam.put("text", new r1.a_2.a_3(0, 1, "text", "TEXT", null, true));
                _columnsLocalTeam.put("teamCountryCode", new r1.a_2.a_3(0, 1, "teamCountryCode", "TEXT", null, true));
                _columnsLocalTeam.put("isFavorite", new r1.a_2.a_3(0, 1, "isFavorite", "INTEGER", null, true));
                _columnsLocalTeam.put("localSport", new r1.a_2.a_3(0, 1, "localSport", "TEXT", null, true));
                final HashSet _foreignKeysLocalTeam = new HashSet(0);
                final HashSet _indicesLocalTeam = new HashSet(0);
                final r1.a_2 _infoLocalTeam = new r1.a_2("LocalTeam", _columnsLocalTeam, _foreignKeysLocalTeam, _indicesLocalTeam);
                final r1.a_2 _existingLocalTeam = r1.a_2.a(_db, "LocalTeam");
                if (!_infoLocalTeam.equals(_existingLocalTeam)) {
                    return new u_2.b_2("LocalTeam(com.zendefen.data.model.local.LocalTeam).\n"
                            + " Expected:\n" + _infoLocalTeam + "\n"
                            + " Found:\n" + _existingLocalTeam, false);
                }
                final HashMap<String, r1.a_2.a_3> _columnsLocalCompetition = new HashMap<String, r1.a_2.a_3>(6);
                _columnsLocalCompetition.put("id", new r1.a_2.a_3(1, 1, "id", "TEXT", null, true));
                _columnsLocalCompetition.put("matches", new r1.a_2.a_3(0, 1, "matches", "TEXT", null, true));
                _columnsLocalCompetition.put("competitionName", new r1.a_2.a_3(0, 1, "competitionName", "TEXT", null, true));
                _columnsLocalCompetition.put("tournamentName", new r1.a_2.a_3(0, 1, "tournamentName", "TEXT", null, true));
                _columnsLocalCompetition.put("isFavorite", new r1.a_2.a_3(0, 1, "isFavorite", "INTEGER", null, true));
                _columnsLocalCompetition.put("localSport", new r1.a_2.a_3(0, 1, "localSport", "TEXT", null, true));
                final HashSet _foreignKeysLocalCompetition = new HashSet(0);
                final HashSet _indicesLocalCompetition = new HashSet(0);
                final r1.a_2 _infoLocalCompetition = new r1.a_2("LocalCompetition", _columnsLocalCompetition, _foreignKeysLocalCompetition, _indicesLocalCompetition);
                final r1.a_2 _existingLocalCompetition = r1.a_2.a(_db, "LocalCompetition");
                if (!_infoLocalCompetition.equals(_existingLocalCompetition)) {
                    return new u_2.b_2("LocalCompetition(com.zendefen.data.model.local.LocalCompetition).\n"
                            + " Expected:\n" + _infoLocalCompetition + "\n"
                            + " Found:\n" + _existingLocalCompetition, false);
                }
                // Success is returned only when all three tables match.
                return new u_2.b_2(null, true);
            }
        }, "de3441bd31c5d2af78b89868e17ecc2d", "8e636d40a674ebc88836c467e45613c4");
        final Context _context = config.a;
        final String _name = config.b;
        return config.c.a(new t1.c_2.b_2(_context, _name, _openCallback, false));
    }

    @Override
    public List f(final LinkedHashMap _autoMigrationSpecsMap) {
        // No automatic migrations are supplied, whatever spec map is passed in.
        return Arrays.asList(new q1.a_2[0]);
    }

    @Override
    public Set<Class<Object>> h() {
        // A new empty set is returned on each call.
        final Set<Class<Object>> _td = new HashSet<>();
        return _td;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> i() {
        // Every listed class maps to an empty list.
        final Map<Class<?>, List<Class<?>>> _tableToDaoClass = new HashMap<Class<?>, List<Class<?>>>();
        _tableToDaoClass.put(LocalMatchDao.class, Collections.emptyList());
        _tableToDaoClass.put(LocalTeamDao.class, Collections.emptyList());
        _tableToDaoClass.put(CompetitionDao.class, Collections.emptyList());
        _tableToDaoClass.put(FavoritesCountSource.class, Collections.emptyList());
        _tableToDaoClass.put(TorviTiaViewModel.class, Collections.emptyList());
        return _tableToDaoClass;
    }

    @Override
    public CompetitionDao competitionDao() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built DAO.
        // The second null check under the lock keeps two threads from each creating one. The other
        // three accessors follow the same pattern.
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
