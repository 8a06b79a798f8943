package config;

import app.preferences.c_2;

/**
 * Holds the c_2 passed in; the field is final, so it never changes after construction.
 */
public final class ConfigHolder {
  public final c_2 delegate;

  public ConfigHolder(c_2 delegate) {
    this.delegate = delegate;
  }
}
