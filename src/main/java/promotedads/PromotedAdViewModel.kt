package promotedads

import ads.AdUnitManager
import ads.GoogleAdLoader
import androidx.lifecycle.MutableLiveData
import app.favorites.BaseViewModel
import app.promotions.Ad
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import domain.common.DispatcherProvider
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The ad promotions screen: the promotion cards loaded for its two ad units (promotions.LoadAdsCoroutine).
 */
class PromotedAdViewModel(
    dispatcherProvider: DispatcherProvider,
    private val adLoader: GoogleAdLoader,
    private val adUnitManager: AdUnitManager
) : BaseViewModel(dispatcherProvider) {
    @JvmField
    val promotedAds: Lazy<MutableLiveData<List<Ad>>> = lazy { MutableLiveData<List<Ad>>() }

    /** The unit's native promotion ad as the SDK hands it back, or null when the SDK reports a failure. */
    suspend fun loadAd(adUnitId: String, forceRefresh: Boolean): Ad? = suspendCancellableCoroutine { continuation ->
        adLoader.loadNativeAd(adUnitId, { continuation.resume(Ad(adUnitId, null, "", it.headline)) }, object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) = continuation.resume(null)
        })
    }
}
