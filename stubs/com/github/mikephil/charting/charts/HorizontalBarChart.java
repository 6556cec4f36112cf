// Replacement for an unavailable chart library: a bar chart View whose bars run horizontally,
// drawn with their values, axis labels and legend on its Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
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
 * Entry x positions run down the left side (the x axis), values run to the right. The left
 * y axis labels its values along the top, the right one along the bottom.
 */
public class HorizontalBarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawBarShadow = false;
    private boolean drawValueAboveBar = true;
    private int maxVisibleValueCount = 100;
    private boolean pinchZoom = false;
    private boolean drawGridBackground = false;
    private boolean fitBars = false;

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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

    /** Whether a grey bar shows the full value range behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public boolean isDrawBarShadowEnabled() {
        return drawBarShadow;
    }

    /** Values are drawn past the end of the bar (true) or inside it (false). */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public boolean isDrawValueAboveBarEnabled() {
        return drawValueAboveBar;
    }

    /** Values are drawn only while the chart has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public int getMaxVisibleValueCount() {
        return maxVisibleValueCount;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** When on, the x range is widened by half a bar on both sides so no bar is cut off. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    public boolean isFitBarsEnabled() {
        return fitBars;
    }

    /** Groups the data's bars, see BarData.groupBars. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) {
            throw new IllegalStateException("You need to set data for the chart before grouping bars.");
        }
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
        max += fitBars ? mData.getBarWidth() / 2f : 0f;
        return xAxis.getAxisMaximum() != null ? xAxis.getAxisMaximum() : max;
    }

    private float yMin() {
        Float fixed = axisRight.getAxisMinimum() != null ? axisRight.getAxisMinimum() : axisLeft.getAxisMinimum();
        return fixed != null ? fixed : Math.min(0f, mData.getYMin());
    }

    private float yMax() {
        Float fixed = axisRight.getAxisMaximum() != null ? axisRight.getAxisMaximum() : axisLeft.getAxisMaximum();
        float max = fixed != null ? fixed : Math.max(0f, mData.getYMax());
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
        List<Float> labelPositions = xAxis.isEnabled() ? xLabelPositions(xMin, xMax) : new ArrayList<Float>();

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
        if (axisLeft.isEnabled()) {
            content.top += labelHeight;
        }
        if (axisRight.isEnabled()) {
            content.bottom -= labelHeight;
        }
        // Room for values drawn past the end of the longest bar.
        content.right -= drawValueAboveBar ? 30f * density : 0f;
        if (content.width() <= 0f || content.height() <= 0f) {
            return;
        }

        if (drawGridBackground) {
            mShapePaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mShapePaint);
        }

        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(density);

        int ticks = Math.max(2, axisRight.isEnabled() ? axisRight.getLabelCount() : axisLeft.getLabelCount());
        boolean yGrid = axisLeft.isDrawGridLinesEnabled() || axisRight.isDrawGridLinesEnabled();
        for (int i = 0; i < ticks; i++) {
            float value = yMin + (yMax - yMin) * i / (ticks - 1);
            float px = toPixelX(value, yMin, yMax, content);
            if (yGrid) {
                canvas.drawLine(px, content.top, px, content.bottom, linePaint);
            }
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            if (axisLeft.isEnabled()) {
                canvas.drawText(axisLeft.getFormattedLabel(value), px, content.top - fm.descent, mLabelPaint);
            }
            if (axisRight.isEnabled()) {
                canvas.drawText(axisRight.getFormattedLabel(value), px, content.bottom - fm.ascent, mLabelPaint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
        }

        mLabelPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < labelPositions.size(); i++) {
            float py = toPixelY(labelPositions.get(i), xMin, xMax, content);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(content.left, py, content.right, py, linePaint);
            }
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
                if (drawBarShadow) {
                    mShapePaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(content.left, top, content.right, bottom, mShapePaint);
                }
                float end = toPixelX(e.getY(), yMin, yMax, content);
                mShapePaint.setColor(set.getColor(i));
                canvas.drawRect(Math.min(zeroPx, end), top, Math.max(zeroPx, end), bottom, mShapePaint);
                if (drawValues && set.isDrawValuesEnabled()) {
                    String text = set.formatValue(e.getY());
                    float textWidth = mValuePaint.measureText(text);
                    float tx = drawValueAboveBar ? end + 2f * density : end - textWidth - 2f * density;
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
