package data.local.competition;

import com.zendefen.data.model.local.LocalCompetition;
import com.zendefen.data.service.local.AppDatabase;

public final class CompetitionInsertionAdapter extends p1.d_2 {
    public final CompetitionDaoImpl dao;

    public CompetitionInsertionAdapter(CompetitionDaoImpl competitionDaoImpl, AppDatabase appDatabase) {
        super(appDatabase, 1);
        this.dao = competitionDaoImpl;
    }

    @Override
    public final String b() {
        // OR REPLACE makes saving an existing competition overwrite its row instead of failing on
        // a constraint conflict.
        return "INSERT OR REPLACE INTO `LocalCompetition` (`id`,`matches`,`competitionName`,`tournamentName`,`isFavorite`,`localSport`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void d(t1.f_2 statement, Object entity) {
        // Positions must follow the column list in the SQL: id 1, matches 2, competitionName 3,
        // tournamentName 4, isFavorite 5, localSport 6.
        LocalCompetition localCompetition = (LocalCompetition) entity;
        if (localCompetition.getId() == null) {
            statement.b0(1);
        } else {
            statement.M(localCompetition.getId(), 1);
        }
        // Matches and sport are stored as JSON strings.
        String strListToString = this.dao.converters.gson.g(localCompetition.getMatches());
        statement.M(strListToString, 2);
        if (localCompetition.getCompetitionName() == null) {
            statement.b0(3);
        } else {
            statement.M(localCompetition.getCompetitionName(), 3);
        }
        if (localCompetition.getTournamentName() == null) {
            statement.b0(4);
        } else {
            statement.M(localCompetition.getTournamentName(), 4);
        }
        // isFavorite is stored as 1 or 0, and the favorite queries match on 1.
        statement.H(5, localCompetition.isFavorite() ? 1L : 0L);
        String strLocalSportToString = this.dao.converters.gson.g(localCompetition.getLocalSport());
        if (strLocalSportToString == null) {
            statement.b0(6);
        } else {
            statement.M(strLocalSportToString, 6);
        }
    }
}
