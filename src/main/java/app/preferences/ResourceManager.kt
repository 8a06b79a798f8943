package app.preferences

/** Looks strings up by resource name (implemented by app.local.ResourceStringProvider). */
interface ResourceManager {
    fun getString(key: String): String
}
