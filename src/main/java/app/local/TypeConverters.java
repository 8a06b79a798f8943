package app.local;

import com.google.gson.Gson;

/**
 * Dump place for room converters
 */
public final class TypeConverters {

  /**
   * Each DAO creates its own instance, and this one Gson handles all of that DAO's JSON columns.
   */
  public final Gson gson = new Gson();

}
