/*
 * Inflates the ad promotions layout into this ConstraintLayout when constructed and gives
 * findCachedViewById for reaching children, keeping each found view in viewCache so repeated
 * lookups of the same id skip the tree search. A null context is rejected before inflation.
 */
package com.zendefen.presentation.google_ad_manager.promotions;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendefen.android.sporteventz.R;

import java.util.LinkedHashMap;

public final class AdPromotionsView extends ConstraintLayout {

    public AdPromotionsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.ad_promotions_view, this, true);
    }

    public static final int UNSET = 0;
    public final LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * A miss in both the map and the view tree returns null and leaves the map unchanged, so the
     * next call searches again.
     */
    public final View findCachedViewById(int id) {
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
}
