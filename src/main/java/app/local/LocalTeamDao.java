package app.local;

import com.zendefen.data.model.local.LocalTeam;

import java.util.ArrayList;

/**
 * Storage for favourite teams, implemented over the LocalTeam table by LocalTeamDaoImpl.
 */
public interface LocalTeamDao {
    void insertTeam(LocalTeam localTeam);

    void deleteTeam(LocalTeam localTeam);

    void deleteAllFavoriteTeams();

    p1.x_2 getFavoriteTeamCount();

    ArrayList getFavoriteTeamIds();

    ArrayList getFavoriteTeams();
}
