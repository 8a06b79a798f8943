package data.local.competition;

import com.zendefen.data.service.local.AppDatabase;

import p1.z_2;

public final class FavoriteDeleteQuery extends z_2 {
    public FavoriteDeleteQuery(AppDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // Removes only rows whose isFavorite is 1; rows saved with 0 stay.
        return "DELETE from LocalCompetition WHERE isFavorite = 1";
    }
}
