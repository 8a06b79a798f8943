// Small replacement of MPAndroidChart (com.github.PhilJay:MPAndroidChart) XAxis, for this app: labels are
// drawn below the bars.
package com.github.mikephil.charting.components;

public final class XAxis extends AxisBase {
    private XAxisPosition position = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public enum XAxisPosition {
        BOTTOM
    }
}
