/*
 * Inflates the general ad layout into this ConstraintLayout and reaches its children through
 * findCachedView, which serves an id from viewCache after its first successful findViewById.
 * bindAd uses that lookup to reach the logo, the two texts and the call-to-action button.
 */
package com.zendefen.presentation.google_ad_manager;

import kotlin.jvm.internal.Intrinsics;

import app.matchdetails.DispatchClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendefen.android.sporteventz.R;
import com.google.android.material.button.MaterialButton;

import ads.AdUiModel;

import java.util.LinkedHashMap;

public final class GeneralAdView extends ConstraintLayout {

    public GeneralAdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.ad_general_view, this, true);
    }

    public static final int UNSET = 0;
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public final View findCachedView(int id) {
        LinkedHashMap map = viewCache;
        View view = (View) map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Clears the logo, title, subtitle and button text rather than showing any field of adUiModel,
     * and only hands the model to a DispatchClickListener on the button. Each cast assumes the
     * layout holds that id with that type; an id the layout lacks gives null and then a
     * NullPointerException.
     */
    public final void bindAd(AdUiModel adUiModel) {
        ((ImageView) findCachedView(R.id.logo)).setImageDrawable(null);
        ((TextView) findCachedView(R.id.title)).setText(null);
        ((TextView) findCachedView(R.id.subtitle)).setText(null);
        ((MaterialButton) findCachedView(R.id.call_to_action)).setText(null);
        ((MaterialButton) findCachedView(R.id.call_to_action)).setOnClickListener(new DispatchClickListener(1, adUiModel));
    }
}
