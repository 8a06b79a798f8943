/*
 * Room adapter that deletes one LocalMatch row by id, binding the match's id to the statement's
 * single placeholder.
 */
package app.local;

import com.zendefen.data.model.local.LocalMatch;
import com.zendefen.data.service.local.AppDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MatchDeletionAdapter extends EntityDeletionOrUpdateAdapter {

    public MatchDeletionAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `LocalMatch` WHERE `id` = ?";
    }

    /**
     * A null id binds NULL, and id = NULL matches no row in SQL, so nothing is deleted.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        LocalMatch localMatch = (LocalMatch) obj;
        if (localMatch.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, localMatch.getId());
        }
    }
}
