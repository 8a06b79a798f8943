/*
 * Loads two ad units at once in the caller's scope and posts them to the view model as one list.
 * Null results are dropped, and the list keeps the first unit before the second.
 */
package promotions

import app.promotions.Ad
import app.promotions.model.NoContent
import promotedads.PromotedAdViewModel as PromotionsAdViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class LoadAdsCoroutine(
    private val viewModel: PromotionsAdViewModel,
    private val forceRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = scope.loadAds()

    suspend fun CoroutineScope.loadAds() {
        val firstAd: Deferred<Ad?> = async {
            viewModel.loadAd("YOUR_AD_UNIT_ID_1", forceRefresh)
        }
        val secondAd: Deferred<Ad?> = async {
            viewModel.loadAd("YOUR_AD_UNIT_ID_2", forceRefresh)
        }
        // Both async loads are already running, so the two awaits wait only as long as the slower
        // one.
        val firstAdResult = firstAd.await()
        val secondAdResult = secondAd.await()
        val ads = ArrayList<Ad>()
        if (firstAdResult != null) ads.add(firstAdResult)
        if (secondAdResult != null) ads.add(secondAdResult)
        // A placeholder item stands in when no ad was loaded
        if (ads.isEmpty()) ads.add(NoContent.instance)
        viewModel.promotedAds.value.postValue(ads)
    }
}
