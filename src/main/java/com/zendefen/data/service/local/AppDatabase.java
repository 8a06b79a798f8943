/*
 * Declares the Room database's four DAO accessors for a subclass to implement; matchDao() yields
 * FavoritesCountSource, teamDao() yields LocalMatchDao and favoriteDao() yields LocalTeamDao.
 */
package com.zendefen.data.service.local;

import data.local.competition.CompetitionDao;
import app.local.LocalMatchDao;
import app.local.LocalTeamDao;

import app.local.FavoritesCountSource;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract FavoritesCountSource matchDao();
    public abstract LocalMatchDao teamDao();
    public abstract LocalTeamDao favoriteDao();
    public abstract CompetitionDao getCompetitionDao();
}
