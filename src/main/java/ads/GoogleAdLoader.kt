package ads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.bz
import com.google.android.gms.internal.ads.ku
import v7.g0_2
import v7.j_2
import v7.p_2
import v7.t3_2

/**
 * Loads banner ads into the views the screens hand it. The context is the one native ad loaders
 * are built from.
 */
class GoogleAdLoader(@JvmField val context: Context) {

    /**
     * The unit id is set only on a view that has none yet, since a view keeps its first one.
     */
    fun update(adView: AdManagerAdView, adUnitId: String, onAdListener: AdListener) {
        if (adView.adUnitId == null) adView.adUnitId = adUnitId
        adView.adListener = onAdListener
        adView.loadAd(AdRequest.Builder().build())
    }

    /** Loads the favourite matches' native ad again through the SDK; the list's ad rows bind none of its content. */
    fun showAd(position: Int) = loadNativeAd(AdUnitManager().favoriteMatchNativeAdUnit, {}, object : AdListener() {})

    /** The SDK's native ad load of a unit, built as the drawer builds its own (MainDrawerCallbacks). */
    fun loadNativeAd(adUnitId: String, onAdLoaded: NativeAd.OnNativeAdLoadedListener, adListener: AdListener) {
        val builder = j_2(p_2.f.b, context, adUnitId, bz()).d(context, false) as g0_2
        builder.Y2(ku(onAdLoaded))
        builder.Y0(t3_2(adListener))
        AdLoader(context, builder.a()).loadAd(AdRequest.Builder().build())
    }
}
