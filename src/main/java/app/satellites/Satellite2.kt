package app.satellites

/**
 * A satellite the user can keep or drop in the satellite filter: its id, name and orbital
 * position (for example "19.2E").
 */
data class Satellite2(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val pos: String
)
