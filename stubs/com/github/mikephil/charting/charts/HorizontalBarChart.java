// Replacement for an unavailable chart library: a bar chart View whose bars run horizontally,
// drawn with their values, axis labels and legend on its Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry x positions run down the left side (the x axis), values run to the right and are drawn
 * just past the end of each bar. The right y axis labels its values along the bottom; the left one
 * is turned off by the app and draws nothing. No shadow, grid or axis lines are drawn.
 */
public class HorizontalBarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private int maxVisibleValueCount = 100;
    private boolean fitBars = false;

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    /**
     * Ignored here; in MPAndroidChart, turning this on draws a shadow behind each bar that spans
     * the full value range.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    /**
     * Ignored; values are always drawn just past the end of each bar, whereas MPAndroidChart draws
     * them inside the bar when this is false.
     */
    public void setDrawValueAboveBar(boolean enabled) {
    }

    /** Values are drawn only while the chart has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /**
     * Ignored, as this chart has no zoom; in MPAndroidChart, enabling it lets a pinch scale both
     * axes together.
     */
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * Ignored; MPAndroidChart fills the area behind the grid with a background colour when this is
     * on.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    /** When on, the x range is widened by half a bar on both sides so no bar is cut off. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    /** Groups the data's bars, see BarData.groupBars. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected List<LegendItem> getLegendItems() {
        return legendItemsPerDataSet();
    }

    private float xMin() {
        float min = Float.MAX_VALUE;
        for (BarDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() > 0) {
                min = Math.min(min, set.getXMin());
            }
        }
        if (min == Float.MAX_VALUE) {
            min = 0f;
        }
        min -= fitBars ? mData.getBarWidth() / 2f : 0f;
        return xAxis.getAxisMinimum() != null ? xAxis.getAxisMinimum() : min;
    }

    private float xMax() {
        float max = -Float.MAX_VALUE;
        for (BarDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() > 0) {
                max = Math.max(max, set.getXMax());
            }
        }
        if (max == -Float.MAX_VALUE) {
            max = 0f;
        }
        return max + (fitBars ? mData.getBarWidth() / 2f : 0f);
    }

    private float yMin() {
        Float fixed = axisRight.getAxisMinimum() != null ? axisRight.getAxisMinimum() : axisLeft.getAxisMinimum();
        return fixed != null ? fixed : Math.min(0f, mData.getYMin());
    }

    private float yMax() {
        float max = Math.max(0f, mData.getYMax());
        return max <= yMin() ? yMin() + 1f : max;
    }

    /** Positions labelled on the x axis: the centre of each group of i-th entries. */
    private List<Float> xLabelPositions(float min, float max) {
        List<Float> positions = new ArrayList<>();
        int count = 0;
        for (BarDataSet set : mData.getDataSets()) {
            count = Math.max(count, set.getEntryCount());
        }
        for (int i = 0; i < count; i++) {
            float sum = 0f;
            int n = 0;
            for (BarDataSet set : mData.getDataSets()) {
                if (i < set.getEntryCount()) {
                    sum += set.getEntryForIndex(i).getX();
                    n++;
                }
            }
            float x = sum / n;
            if (x >= min && x <= max) {
                positions.add(x);
            }
        }
        int limit = xAxis.getLabelCount();
        if (limit <= 0) {
            positions.clear();
        } else if (positions.size() > limit) {
            List<Float> sampled = new ArrayList<>();
            float step = positions.size() / (float) limit;
            for (int i = 0; i < limit; i++) {
                sampled.add(positions.get((int) (i * step)));
            }
            positions = sampled;
        }
        return positions;
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        float density = getResources().getDisplayMetrics().density;
        float xMin = xMin();
        float xMax = xMax();
        float yMin = yMin();
        float yMax = yMax();
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        List<Float> labelPositions = xLabelPositions(xMin, xMax);

        Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
        float labelHeight = fm.descent - fm.ascent;
        float labelWidth = 0f;
        List<String> labels = new ArrayList<>();
        for (Float x : labelPositions) {
            String label = xAxis.getFormattedLabel(x);
            labels.add(label);
            labelWidth = Math.max(labelWidth, mLabelPaint.measureText(label));
        }

        RectF content = new RectF(area);
        content.left += labelWidth + (labelWidth > 0f ? 4f * density : 0f);
        content.bottom -= labelHeight;
        // Room for values drawn past the end of the longest bar.
        content.right -= 30f * density;
        if (content.width() <= 0f || content.height() <= 0f) {
            return;
        }

        int ticks = Math.max(2, axisRight.getLabelCount());
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < ticks; i++) {
            float value = yMin + (yMax - yMin) * i / (ticks - 1);
            float px = toPixelX(value, yMin, yMax, content);
            canvas.drawText(axisRight.getFormattedLabel(value), px, content.bottom - fm.ascent, mLabelPaint);
        }

        mLabelPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < labelPositions.size(); i++) {
            float py = toPixelY(labelPositions.get(i), xMin, xMax, content);
            canvas.drawText(labels.get(i), content.left - 4f * density, py - (fm.ascent + fm.descent) / 2f, mLabelPaint);
        }
        mLabelPaint.setTextAlign(Paint.Align.LEFT);

        float halfBar = mData.getBarWidth() / 2f;
        float zeroPx = toPixelX(Math.max(yMin, Math.min(0f, yMax)), yMin, yMax, content);
        boolean drawValues = mData.getEntryCount() < maxVisibleValueCount;
        for (BarDataSet set : mData.getDataSets()) {
            mValuePaint.setTextSize(set.getValueTextSize() * density);
            mValuePaint.setColor(set.getValueTextColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float top = toPixelY(e.getX() - halfBar, xMin, xMax, content);
                float bottom = toPixelY(e.getX() + halfBar, xMin, xMax, content);
                float end = toPixelX(e.getY(), yMin, yMax, content);
                mShapePaint.setColor(set.getColor(i));
                canvas.drawRect(Math.min(zeroPx, end), top, Math.max(zeroPx, end), bottom, mShapePaint);
                if (drawValues && set.isDrawValuesEnabled()) {
                    String text = set.formatValue(e.getY());
                    float tx = end + 2f * density;
                    float ty = (top + bottom) / 2f - (mValuePaint.ascent() + mValuePaint.descent()) / 2f;
                    canvas.drawText(text, tx, ty, mValuePaint);
                }
            }
        }
    }

    private static float toPixelX(float value, float min, float max, RectF content) {
        return content.left + (value - min) / (max - min) * content.width();
    }

    private static float toPixelY(float x, float min, float max, RectF content) {
        return content.top + (x - min) / (max - min) * content.height();
    }
}
