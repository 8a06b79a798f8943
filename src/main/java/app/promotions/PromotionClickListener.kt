package app.promotions

import android.view.View

/** A tap on a promotion card's arrow: the card's ad handles the click. */
class PromotionClickListener(private val kind: Int, private val ad: Ad) : View.OnClickListener {
    override fun onClick(view: View) {
        ad.adLoader?.performClick(ad.imageKey)
    }
}
