/*
 * Draws bar chart data sets as rounded rectangles by overriding the per-set drawing step of the
 * charting library's BarChartRenderer. The set's BarBuffer is fed with the animation phases, bar
 * width and inversion, and converted to pixels. The buffer is then walked four floats per bar, and
 * each bar, plus its shadow when shadows are enabled, is drawn with cornerRadius, or as a plain
 * rectangle when the radius is zero or less. ResultsObserver creates one per chart and sets the
 * radius before installing it.
 */
package app.voting2;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class RoundedBarChartRenderer extends BarChartRenderer {
    // Corner radius of the bars; a value of zero or less draws plain rectangles.
    public float cornerRadius = 5f;

    public RoundedBarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public final void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        final Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        mShadowPaint.setColor(dataSet.getBarShadowColor());

        final float phaseX = mAnimator.getPhaseX();
        final float phaseY = mAnimator.getPhaseY();

        // mBarBuffers is indexed by data set, so index must be the set's position in the chart
        // data.
        final BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));

        buffer.feed(dataSet);

        // From here on the buffer holds pixel coordinates, which the bounds checks and rectangles
        // below use.
        trans.pointValuesToPixel(buffer.buffer);

        // With one color the paint is set once; otherwise each bar's color is looked up by bar
        // number j / 4, so j = 8 uses color 2.
        final boolean isSingleColor = dataSet.getColors().size() <= 1;

        if (isSingleColor) {
            mRenderPaint.setColor(dataSet.getColor());
        }

        for (int j = 0; j < buffer.size(); j += 4) {
            // A bar whose right edge lies left of the content area is skipped; the first bar whose
            // left edge lies past the right edge ends the loop.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                continue;
            }

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break;
            }

            if (!isSingleColor) {
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }

            if (mChart.isDrawBarShadowEnabled()) {
                if (cornerRadius > 0) {
                    // The shadow spans the bar's width over the full content height.
                    RectF shadowRect = new RectF(
                            buffer.buffer[j],
                            mViewPortHandler.contentTop(),
                            buffer.buffer[j + 2],
                            mViewPortHandler.contentBottom()
                    );
                    c.drawRoundRect(shadowRect, cornerRadius, cornerRadius, mShadowPaint);
                } else {
                    c.drawRect(
                            buffer.buffer[j],
                            mViewPortHandler.contentTop(),
                            buffer.buffer[j + 2],
                            mViewPortHandler.contentBottom(),
                            mShadowPaint
                    );
                }
            }

            if (cornerRadius > 0) {
                // Slots j to j+3 hold one bar's left, top, right and bottom.
                RectF rect = new RectF(
                        buffer.buffer[j],
                        buffer.buffer[j + 1],
                        buffer.buffer[j + 2],
                        buffer.buffer[j + 3]
                );
                c.drawRoundRect(rect, cornerRadius, cornerRadius, mRenderPaint);
            } else {
                c.drawRect(
                        buffer.buffer[j],
                        buffer.buffer[j + 1],
                        buffer.buffer[j + 2],
                        buffer.buffer[j + 3],
                        mRenderPaint
                );
            }
        }
    }
}
