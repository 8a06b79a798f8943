package com.zendefen.presentation.google_ad_manager

import ads.AdUiModel

/** A native ad row of the favourite teams and competitions lists (GeneralAdView binds it). */
class GeneralAdItem : AdUiModel()
