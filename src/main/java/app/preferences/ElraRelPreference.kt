package app.preferences

class ElraRelPreference(
    private val preferences: PreferenceStore,
    @JvmField val defaultValues: ResourceManager,
) {

    /**
     * The cast throws ClassCastException if the stored value is not an Int.
     */
    fun getElraRel() =
        preferences.get(1, "sports_manager_primary_sport") as Int

    /** Stores the primary sport, the sport the app starts with. */
    fun setElraRel(sportId: Int) = preferences.put(sportId, "sports_manager_primary_sport")
}
