package app.promotions

import app.ads.AdLoader

/** A promotion card: the ad unit it came from, its loader, the key of its logo image and its title. */
open class Ad(
    @JvmField val adUnitId: String,
    @JvmField val adLoader: AdLoader?,
    @JvmField val imageKey: String,
    @JvmField val title: String
)
