/*
 * Contract for the locally stored competitions: insert or delete one row, delete all favorites,
 * list rows or ids, and observe the favorite count.
 */
package data.local.competition;

import com.zendefen.data.model.local.LocalCompetition;

import java.util.ArrayList;

import androidx.lifecycle.LiveData;

public interface CompetitionDao {
    void insert(LocalCompetition localCompetition);

    ArrayList<LocalCompetition> getAll();

    void deleteFavorites();

    void delete(LocalCompetition localCompetition);

    ArrayList<String> getAllIds();

    LiveData<Integer> getFavoriteCount();
}
