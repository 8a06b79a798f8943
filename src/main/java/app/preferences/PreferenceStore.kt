package app.preferences

/** Typed key-value store of the app's settings (implemented by app.local.SharedPreferencesStore). */
interface PreferenceStore {
    fun get(defaultValue: Any, key: String): Any?
    fun put(value: Any, key: String)
}
