package app.local;

import com.zendefen.data.model.local.LocalMatch;

import java.util.ArrayList;

import androidx.lifecycle.LiveData;

/**
 * Handles room operations.
 */
public interface LocalMatchDao {

  /**
   * Inserts matches from type [LocalMatch] into the database
   *
   * @param localMatch [LocalMatch] match entity to insert
   */
  void insertMatch(LocalMatch localMatch);

  /**
   * Deletes match from the database
   *
   * @param localMatch [LocalMatch] match entity to delete
   */
  void deleteMatch(LocalMatch localMatch);

  /**
   * Observes the favorites matches count from the database
   *
   * @return [LiveData] count from database
   */
  LiveData<Integer> observeFavoritesCount();

  /**
   * Deletes all the matched marked favorite in the database.
   *
   */
  void deleteFavorites();

  /**
   * Gets all the matches from the database
   *
   * @return [List] The fetched matches
   */
  ArrayList getAllMatches();

  /**
   * Get all the ID's of all matches stored in the database
   *
   * @return [List] Of all matches ID's
   */
  ArrayList getAllMatchIds();

}
