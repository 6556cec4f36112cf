// Replacement for an unavailable chart library: base View of the charts. It keeps the data,
// description and legend, and draws the legend and description around what a subclass draws.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart is a View that draws its data in onDraw. setData only stores the data; the chart shows
 * it on its next redraw (call invalidate() to force one).
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected boolean mTouchEnabled = true;
    private String mNoDataText = "No chart data available.";

    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mShapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mLegend.setTextSize(11f * density);
        mDescription.setTextSize(9f * density);
        mLabelPaint.setColor(Color.DKGRAY);
        mLabelPaint.setTextSize(10f * density);
        mShapePaint.setStyle(Paint.Style.FILL);
    }

    /** Stores the data and recomputes its ranges; the chart shows it on the next redraw. */
    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Recomputes what the chart derives from its data after the data were changed. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
    }

    /** Removes the data; the chart then shows its no-data text. */
    public void clear() {
        mData = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /**
     * Whether the chart reacts to gestures itself. Clicks set with setOnClickListener still work
     * either way.
     */
    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public String getNoDataText() {
        return mNoDataText;
    }

    /** One legend row: a colour and its label. */
    protected static final class LegendItem {
        final int color;
        final String label;

        LegendItem(int color, String label) {
            this.color = color;
            this.label = label;
        }
    }

    /** The rows the legend shows for the current data. */
    protected abstract List<LegendItem> getLegendItems();

    /** Draws the data inside the given area (what is left after legend and padding). */
    protected abstract void drawData(Canvas canvas, RectF content);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF content = new RectF(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (isEmpty()) {
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, content.centerX(), content.centerY(), mLabelPaint);
            mLabelPaint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        RectF dataArea = drawLegend(canvas, content);
        drawData(canvas, dataArea);
        drawDescription(canvas, content);
    }

    /**
     * Draws the legend in the area and returns what is left for the data. A legend drawn inside
     * leaves the whole area to the data.
     */
    protected RectF drawLegend(Canvas canvas, RectF area) {
        RectF rest = new RectF(area);
        List<LegendItem> items = getLegendItems();
        if (!mLegend.isEnabled() || items.isEmpty()) {
            return rest;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(mLegend.getTextSize());
        paint.setColor(mLegend.getTextColor());
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float box = lineHeight * 0.7f;
        float gap = box * 0.5f;
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;

        float[] itemWidths = new float[items.size()];
        float maxItemWidth = 0f;
        float rowWidth = 0f;
        for (int i = 0; i < items.size(); i++) {
            String label = items.get(i).label == null ? "" : items.get(i).label;
            itemWidths[i] = box + gap + paint.measureText(label);
            maxItemWidth = Math.max(maxItemWidth, itemWidths[i]);
            rowWidth += itemWidths[i] + (i > 0 ? mLegend.getXEntrySpace() : 0f);
        }
        float legendWidth = vertical ? maxItemWidth : Math.min(rowWidth, area.width());
        float legendHeight = vertical
                ? items.size() * lineHeight + (items.size() - 1) * mLegend.getYEntrySpace()
                : lineHeight;

        float left;
        float top;
        boolean beside = vertical && mLegend.getHorizontalAlignment() != Legend.LegendHorizontalAlignment.CENTER;
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT:
                left = area.right - legendWidth - mLegend.getXOffset();
                break;
            case CENTER:
                left = area.centerX() - legendWidth / 2f;
                break;
            default:
                left = area.left + mLegend.getXOffset();
                break;
        }
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top = area.top + mLegend.getYOffset();
                break;
            case CENTER:
                top = area.centerY() - legendHeight / 2f + mLegend.getYOffset();
                break;
            default:
                top = area.bottom - legendHeight - mLegend.getYOffset();
                break;
        }
        if (!mLegend.isDrawInsideEnabled()) {
            if (beside) {
                if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                    rest.left = left + legendWidth + gap;
                } else {
                    rest.right = left - gap;
                }
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                rest.top = top + legendHeight + gap;
            } else {
                if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER) {
                    top = area.bottom - legendHeight - mLegend.getYOffset();
                }
                rest.bottom = top - gap;
            }
        }

        float x = left;
        float y = top;
        for (int i = 0; i < items.size(); i++) {
            LegendItem item = items.get(i);
            if (!vertical && i > 0 && x + itemWidths[i] > area.right) {
                break;
            }
            float boxTop = y + (lineHeight - box) / 2f;
            mShapePaint.setColor(item.color);
            canvas.drawRect(x, boxTop, x + box, boxTop + box, mShapePaint);
            canvas.drawText(item.label == null ? "" : item.label, x + box + gap, y - fm.ascent, paint);
            if (vertical) {
                y += lineHeight + mLegend.getYEntrySpace();
            } else {
                x += itemWidths[i] + mLegend.getXEntrySpace();
            }
        }
        return rest;
    }

    /** Draws the description text in the bottom right corner when it is enabled. */
    protected void drawDescription(Canvas canvas, RectF area) {
        if (!mDescription.isEnabled() || mDescription.getText().isEmpty()) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(mDescription.getTextSize());
        paint.setColor(mDescription.getTextColor());
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), area.right - mDescription.getXOffset(),
                area.bottom - mDescription.getYOffset(), paint);
    }

    /** Legend rows for each data set (bar charts): the set's first colour and its label. */
    protected List<LegendItem> legendItemsPerDataSet() {
        List<LegendItem> items = new ArrayList<>();
        if (mData == null) {
            return items;
        }
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            items.add(new LegendItem(set.getColor(0), set.getLabel()));
        }
        return items;
    }
}
