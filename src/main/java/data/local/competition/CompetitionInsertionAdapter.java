/*
 * Room insertion adapter that binds each LocalCompetition field to an INSERT OR REPLACE statement,
 * so a row with an existing id replaces the stored one. It borrows the Gson from
 * CompetitionDaoImpl's converters to write matches and localSport as JSON, the same form getAll
 * parses back.
 */
package data.local.competition;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendefen.data.model.local.LocalCompetition;
import com.zendefen.data.service.local.AppDatabase;

public final class CompetitionInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Held only to reach dao.converters and its Gson.
     */
    public final CompetitionDaoImpl dao;

    public CompetitionInsertionAdapter(CompetitionDaoImpl competitionDaoImpl, AppDatabase appDatabase) {
        super(appDatabase);
        this.dao = competitionDaoImpl;
    }

    @Override
    public final String createQuery() {
        // The placeholder order 1 to 6 here must match the bind indexes used below.
        return "INSERT OR REPLACE INTO `LocalCompetition` (`id`,`matches`,`competitionName`,`tournamentName`,`isFavorite`,`localSport`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        LocalCompetition localCompetition = (LocalCompetition) entity;
        if (localCompetition.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, localCompetition.getId());
        }
        // Matches and sport are stored as JSON strings.
        String strListToString = this.dao.converters.gson.toJson(localCompetition.getMatches());
        // Bound without a null check; Gson turns a null list into the string "null" rather than
        // returning null.
        statement.bindString(2, strListToString);
        if (localCompetition.getCompetitionName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, localCompetition.getCompetitionName());
        }
        if (localCompetition.getTournamentName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, localCompetition.getTournamentName());
        }
        // Booleans are stored as 1 or 0, matching the isFavorite = 1 filters in the count and
        // favorite-delete queries.
        statement.bindLong(5, localCompetition.isFavorite() ? 1L : 0L);
        String strLocalSportToString = this.dao.converters.gson.toJson(localCompetition.getLocalSport());
        if (strLocalSportToString == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, strLocalSportToString);
        }
    }
}
