package com.zendefen.presentation.google_ad_manager

import ads.AdUiModel
import ads.GoogleAdLoader
import android.view.View

/**
 * A native ad row of a match list, placed for the ad unit adUnitId; adsLoader shows it again at
 * its list position.
 */
class MatchAdItem(
    val adUnitId: String,
    val adsLoader: GoogleAdLoader,
    val callToActionClickListener: View.OnClickListener
) : AdUiModel()
