package com.zendefen.presentation.ext

import android.view.View

/** Kotlin callers' extension form of AnimationExtensionsKt.animateShowUp (the decompiled file holds it as a static). */
fun View.animateShowUp(viewToDisplayWithAnimatingView: View) = AnimationExtensionsKt.animateShowUp(this, viewToDisplayWithAnimatingView)
