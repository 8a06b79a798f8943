/*
 * Turns a bar chart x-axis value into its label by truncating the value to an int index into the
 * list, so x 1.0 with labels ["1", "2"] shows "2".
 */
package app.voting2;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public final class AxisLabelFormatter implements IAxisValueFormatter {
    public final List<String> labels;

    public AxisLabelFormatter(ArrayList<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return labels.get((int) value);
    }
}
