// Small replacement of MPAndroidChart (com.github.PhilJay:MPAndroidChart) ViewPortHandler, for this app:
// the rectangle, in pixels, that bars are drawn in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public final class ViewPortHandler {
    private final RectF content = new RectF();

    public void setContent(float left, float top, float right, float bottom) {
        content.set(left, top, right, bottom);
    }

    public float contentLeft() {
        return content.left;
    }

    public float contentTop() {
        return content.top;
    }

    public float contentRight() {
        return content.right;
    }

    public float contentBottom() {
        return content.bottom;
    }

    /** A pixel of slack, as rounding may put an edge just outside. */
    public boolean isInBoundsLeft(float x) {
        return x + 1 >= content.left;
    }

    public boolean isInBoundsRight(float x) {
        return x - 1 <= content.right;
    }
}
