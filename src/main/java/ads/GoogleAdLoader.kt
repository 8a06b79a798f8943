package ads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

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

    /** Shows the native ad placed at a list position again; the ads stand-in has none to show. */
    fun showAd(position: Int) {}
}
