/*
 * Reads the stored geo data string, with an empty string as the fallback.
 */
package app.preferences

class GeoDataPreference(@JvmField val preferences: PreferenceStore) {

    fun getGeoData() = preferences.get("", "GEO_DATA_KEY") as String

}
