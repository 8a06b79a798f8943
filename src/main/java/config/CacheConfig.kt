package config

/**
 * How long fetched data stays fresh: the user's geolocation is fetched again once a day.
 */
object CacheConfig {
    /** Milliseconds. */
    const val VALIDITY = 24 * 60 * 60 * 1000L
}
