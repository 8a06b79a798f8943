// Small replacement of MPAndroidChart (com.github.PhilJay:MPAndroidChart) BarChart, for this app: a View
// that draws its BarData through its renderer (bars, then value texts) and the x axis labels below
// them. Description, legend, grid and axis lines are never drawn; touch does nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View {
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final ChartAnimator animator = new ChartAnimator(animation -> postInvalidateOnAnimation());
    private final Transformer transformer = new Transformer(viewPortHandler);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarChartRenderer renderer;
    private BarData data;
    private boolean touchEnabled = true;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new BarChartRenderer(this, animator, viewPortHandler);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setRenderer(BarChartRenderer renderer) {
        this.renderer = renderer;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void animateY(int durationMillis) {
        animator.animateY(durationMillis);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getBarData() {
        return data;
    }

    /** Both axes share one value range here. */
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return transformer;
    }

    /** No axis is ever inverted in this replacement. */
    public boolean isInverted(YAxis.AxisDependency axis) {
        return false;
    }

    /** Bar shadows are never turned on in this replacement. */
    public boolean isDrawBarShadowEnabled() {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float valueTextPx = data.getValueTextSize() * density;
        float labelTextPx = xAxis.getTextSize() * density;
        boolean drawXLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        viewPortHandler.setContent(getPaddingLeft(), getPaddingTop() + valueTextPx * 2,
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() - (drawXLabels ? labelTextPx * 2 : 0));

        // x: each bar gets a slot one unit wide around its x; y: from the axis minimum (or the lowest
        // value, at most zero) to the highest value (at least zero).
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMin = 0f;
        float yMax = 0f;
        for (IBarDataSet dataSet : data.getDataSets()) {
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                BarEntry entry = dataSet.getEntryForIndex(i);
                xMin = Math.min(xMin, entry.getX());
                xMax = Math.max(xMax, entry.getX());
                yMin = Math.min(yMin, entry.getY());
                yMax = Math.max(yMax, entry.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        if (axisLeft.getAxisMinimum() != null) {
            yMin = axisLeft.getAxisMinimum();
        }
        transformer.setValueRange(xMin - 0.5f, xMax + 0.5f, yMin, yMax);

        renderer.drawData(canvas);
        renderer.drawValues(canvas, valueTextPx);
        if (drawXLabels) {
            drawXLabels(canvas, xMin, xMax, labelTextPx);
        }
    }

    /** A label every granularity step from the first to the last bar's x, through the axis formatter. */
    private void drawXLabels(Canvas canvas, float xMin, float xMax, float textSizePx) {
        labelPaint.setColor(xAxis.getTextColor());
        labelPaint.setTextSize(textSizePx);
        IAxisValueFormatter formatter = xAxis.getValueFormatter();
        float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
        float[] point = new float[2];
        for (float x = xMin; x <= xMax; x += step) {
            point[0] = x;
            point[1] = 0f;
            transformer.pointValuesToPixel(point);
            String label = formatter != null ? formatter.getFormattedValue(x, xAxis) : String.valueOf(x);
            canvas.drawText(label, point[0], viewPortHandler.contentBottom() + textSizePx * 1.5f, labelPaint);
        }
    }
}
