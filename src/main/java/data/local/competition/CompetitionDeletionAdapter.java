package data.local.competition;

import com.zendefen.data.model.local.LocalCompetition;
import com.zendefen.data.service.local.AppDatabase;

public final class CompetitionDeletionAdapter extends p1.d_2 {
    public CompetitionDeletionAdapter(AppDatabase appDatabase) {
        super(appDatabase, 0);
    }

    @Override
    public final String b() {
        // Only the id is bound, so any LocalCompetition carrying a stored id removes that row; its
        // other fields are ignored.
        return "DELETE FROM `LocalCompetition` WHERE `id` = ?";
    }

    @Override
    public final void d(t1.f_2 statement, Object entity) {
        LocalCompetition localCompetition = (LocalCompetition) entity;
        if (localCompetition.getId() == null) {
            statement.b0(1);
        } else {
            statement.M(localCompetition.getId(), 1);
        }
    }
}
