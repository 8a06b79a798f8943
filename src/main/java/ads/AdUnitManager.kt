package ads

/**
 * The ad unit ids the screens load.
 */
class AdUnitManager {
    val startMainBanner = "/0000000000/ad_unit_placeholder"
}
