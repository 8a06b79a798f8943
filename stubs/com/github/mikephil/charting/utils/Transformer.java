// Small replacement of MPAndroidChart (com.github.PhilJay:MPAndroidChart) Transformer, for this app: maps
// values to pixels inside the view port.
package com.github.mikephil.charting.utils;

public final class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** The value ranges that span the view port; empty ranges count as one unit. */
    public void setValueRange(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xRange = xMax > xMin ? xMax - xMin : 1f;
        this.yMin = yMin;
        this.yRange = yMax > yMin ? yMax - yMin : 1f;
    }

    /** Replaces each (x, y) pair in points by its pixel position; y grows downwards on screen. */
    public void pointValuesToPixel(float[] points) {
        float width = viewPortHandler.contentRight() - viewPortHandler.contentLeft();
        float height = viewPortHandler.contentBottom() - viewPortHandler.contentTop();
        for (int i = 0; i + 1 < points.length; i += 2) {
            points[i] = viewPortHandler.contentLeft() + (points[i] - xMin) / xRange * width;
            points[i + 1] = viewPortHandler.contentBottom() - (points[i + 1] - yMin) / yRange * height;
        }
    }
}
