/*
 * Reads the unwanted-satellites string and per-satellite wanted flags from the preference store.
 */
package app.preferences

class UnwantedSatellitesPreference(@JvmField val preferences: PreferenceStore) {

    fun getUnwantedSatellites() = preferences.get("", "satellites_manager_unwanted_satellites") as String

    fun hasUnwantedSatellites() = preferences.get("", "satellites_manager_unwanted_satellites") as String != ""

    /**
     * The satellite id itself is the key, with true passed as the fallback.
     */
    fun isSatelliteWanted(id: String) = preferences.get(true, id) as Boolean

}
