/*
 * Inflates the ad match details channel layout into this ConstraintLayout during construction; the
 * context is checked for null before inflation, and the view adds no other behaviour or state of
 * its own.
 */
package com.zendefen.presentation.google_ad_manager;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendefen.android.sporteventz.R;

import java.util.LinkedHashMap;

public final class AdMatchDetailsChannelView extends ConstraintLayout {

    public AdMatchDetailsChannelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap();
        LayoutInflater.from(context).inflate(R.layout.ad_match_details_channel_view, this, true);
    }
}
