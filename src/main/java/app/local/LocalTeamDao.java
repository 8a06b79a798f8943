/*
 * Declares the LocalTeam table operations that LocalTeamDaoImpl implements, for single teams,
 * favorites, ids and full rows.
 */
package app.local;

import com.zendefen.data.model.local.LocalTeam;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;

public interface LocalTeamDao {
    void insertTeam(LocalTeam localTeam);

    void deleteTeam(LocalTeam localTeam);

    void deleteAllFavoriteTeams();

    LiveData<Integer> getFavoriteTeamCount();

    ArrayList getFavoriteTeamIds();

    ArrayList getFavoriteTeams();
}
