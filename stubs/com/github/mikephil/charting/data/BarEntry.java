// Small replacement of MPAndroidChart (com.github.PhilJay:MPAndroidChart) BarEntry, for this app: one bar,
// centred on x, y high.
package com.github.mikephil.charting.data;

public final class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
