// Small replacement of MPAndroidChart (com.github.PhilJay:MPAndroidChart) IAxisValueFormatter, for this
// app: the label drawn for a position on an axis.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
