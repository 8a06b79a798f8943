package config;

import favorites.FavoritesCountProvider;

/**
 * Holds the FavoritesCountProvider passed in; the field is final, so it never changes after construction.
 */
public final class ConfigHolder {
  public final FavoritesCountProvider delegate;

  public ConfigHolder(FavoritesCountProvider delegate) {
    this.delegate = delegate;
  }
}
