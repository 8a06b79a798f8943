/*
 * Room deletion adapter that removes one LocalCompetition row by its id; CompetitionDaoImpl.delete
 * runs it inside a transaction.
 */
package data.local.competition;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendefen.data.model.local.LocalCompetition;
import com.zendefen.data.service.local.AppDatabase;

public final class CompetitionDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public CompetitionDeletionAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `LocalCompetition` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        LocalCompetition localCompetition = (LocalCompetition) entity;
        // A null id binds NULL, and since `id = NULL` is never true in SQL, no row is deleted in
        // that case.
        if (localCompetition.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, localCompetition.getId());
        }
    }
}
