package app.local;

import room.TrackingLiveData;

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
  TrackingLiveData observeFavoritesCount();

}
