package app.local;

import androidx.lifecycle.LiveData;

/**
 * Defines the source for favorites matches count as [LiveData]
 *
 */
public interface FavoritesCountSource {

  /**
   * Gets the favorites count from [AppDatabase]
   *
   * @return [LiveData] of number of favorites
   */
  LiveData<Integer> observeFavoritesCount();

}
