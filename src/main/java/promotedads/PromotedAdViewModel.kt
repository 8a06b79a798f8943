package promotedads

import ads.AdUnitManager
import ads.GoogleAdLoader
import androidx.lifecycle.MutableLiveData
import app.favorites.BaseViewModel
import app.promotions.Ad
import domain.common.DispatcherProvider

/**
 * The ad promotions screen: the promotion cards loaded for its two ad units (promotions.LoadAdsCoroutine).
 */
class PromotedAdViewModel(
    dispatcherProvider: DispatcherProvider,
    val googleAdLoader: GoogleAdLoader,
    val adUnitManager: AdUnitManager
) : BaseViewModel(dispatcherProvider) {
    @JvmField
    val promotedAds: Lazy<MutableLiveData<List<Ad>>> = lazy { MutableLiveData<List<Ad>>() }

    /** The unit's native promotion ad, or null when none loads; the ads stand-in loads none. */
    suspend fun loadAd(adUnitId: String, forceRefresh: Boolean): Ad? = null
}
