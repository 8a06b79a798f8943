package ads

import com.zendefen.presentation.google_ad_manager.GeneralAdItem

/**
 * The ad unit ids the screens load.
 */
class AdUnitManager {
    val startMainBanner = "/0000000000/ad_unit_placeholder"

    val favoriteMatchNativeAdUnit = "/0000000000/ad_unit_placeholder"

    /** The unit id of a screen's native ad: network path, screen path and unit name joined. */
    fun getAdUnitId(network: String, screen: String, unit: String): String = network + screen + unit

    /** Pauses the native ad of a list row; the ads stand-in shows none. */
    fun pauseAd(adUnitId: String, adItem: GeneralAdItem) {}
}
