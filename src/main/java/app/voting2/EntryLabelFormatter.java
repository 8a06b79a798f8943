/*
 * Labels each bar by its entry's x position, not by the value itself. ResultsObserver places
 * entries at x 0, 1, 2 and builds a parallel list of "NN%" strings, so the entry at x 1 shows the
 * second string.
 */
package app.voting2;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public final class EntryLabelFormatter implements IValueFormatter {
    public final List<String> labels;

    public EntryLabelFormatter(ArrayList<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        int index = (int) entry.getX();
        return labels.get(index);
    }
}
