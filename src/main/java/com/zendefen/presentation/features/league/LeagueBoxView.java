/*
 * A FrameLayout that inflates the competition_item layout into itself when constructed and offers
 * findViewCached, which keeps each child view it finds in viewCache, keyed by view id.
 */
package com.zendefen.presentation.features.league;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zendefen.android.sporteventz.R;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeagueBoxView extends FrameLayout {
    public final LinkedHashMap viewCache;

    // Looks a child view up once and then serves it from the cache
    public final View findViewCached(int viewId) {
        LinkedHashMap map = this.viewCache;
        View view = (View)map.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            // Only views that are found get stored, so an id that the inflated layout lacks is
            // searched for again on every call.
            if (view != null) {
                map.put(viewId, view);
            } else {
                view = null;
            }
        }

        return view;
    }

    public LeagueBoxView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // A defStyleAttr of 0 applies no default style attribute, so styling comes only from
        // attrs.
        super(context, attrs, 0);

        this.viewCache = new LinkedHashMap();
        // children view inflating here
        LayoutInflater.from(context).inflate(R.layout.competition_item, this, true);
    }
}
