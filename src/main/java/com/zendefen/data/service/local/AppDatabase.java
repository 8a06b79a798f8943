package com.zendefen.data.service.local;

import data.local.competition.CompetitionDao;
import app.local.LocalMatchDao;
import app.local.LocalTeamDao;

import app.local.FavoritesCountSource;

import p1.t_2;

/**
 * Each accessor is implemented in AppDatabase_Impl, which builds one instance per database on the
 * first call.
 */
public abstract class AppDatabase extends t_2 {
    public abstract FavoritesCountSource matchDao();
    public abstract LocalMatchDao teamDao();
    public abstract LocalTeamDao favoriteDao();
    public abstract CompetitionDao competitionDao();
}
