// Small replacement of MPAndroidChart (com.github.PhilJay:MPAndroidChart) BarChartRenderer, for this app:
// draws each bar as a rectangle in its data set's colour, then each bar's value text above it.
// Subclasses may replace drawDataSet, reading the same protected fields.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Unlike MPAndroidChart, whose renderer draws bar shadows when they are enabled and skips bars
 * outside the view port, this stub fills every bar and never draws with mShadowPaint.
 */
public class BarChartRenderer {
    protected final BarChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected BarBuffer[] mBarBuffers = new BarBuffer[0];

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** One buffer per data set, sized for all its bars, then each data set drawn. */
    public void drawData(Canvas c) {
        List<IBarDataSet> dataSets = mChart.getBarData().getDataSets();
        mBarBuffers = new BarBuffer[dataSets.size()];
        for (int i = 0; i < dataSets.size(); i++) {
            mBarBuffers[i] = new BarBuffer(dataSets.get(i).getEntryCount() * 4);
            drawDataSet(c, dataSets.get(i), i);
        }
    }

    public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setDataSet(index);
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
        for (int j = 0; j < buffer.size(); j += 4) {
            mRenderPaint.setColor(dataSet.getColor(j / 4));
            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);
        }
    }

    /** Each bar's value, through the data's value formatter when it has one, centred above the bar. */
    public void drawValues(Canvas c, float textSizePx) {
        BarData data = mChart.getBarData();
        IValueFormatter formatter = data.getValueFormatter();
        mValuePaint.setColor(data.getValueTextColor());
        mValuePaint.setTextSize(textSizePx);
        List<IBarDataSet> dataSets = data.getDataSets();
        for (int i = 0; i < dataSets.size() && i < mBarBuffers.length; i++) {
            IBarDataSet dataSet = dataSets.get(i);
            float[] bars = mBarBuffers[i].buffer;
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                BarEntry entry = dataSet.getEntryForIndex(j);
                String text = formatter != null
                        ? formatter.getFormattedValue(entry.getY(), entry, i, mViewPortHandler)
                        : String.valueOf(entry.getY());
                float x = (bars[j * 4] + bars[j * 4 + 2]) / 2f;
                float top = Math.min(bars[j * 4 + 1], bars[j * 4 + 3]);
                // The text always sits above the bar's upper edge, negative values included,
                // whereas MPAndroidChart places a negative value's text at its bar's lower end.
                c.drawText(text, x, top - textSizePx / 2f, mValuePaint);
            }
        }
    }
}
