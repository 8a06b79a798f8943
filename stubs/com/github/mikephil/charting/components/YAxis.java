// Small replacement of MPAndroidChart (com.github.PhilJay:MPAndroidChart) YAxis, for this app: a value
// axis on the left or right; the chart draws no y labels.
package com.github.mikephil.charting.components;

public final class YAxis extends AxisBase {
    private final AxisDependency dependency;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
