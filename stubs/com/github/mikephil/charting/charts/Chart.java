// Replacement for an unavailable chart library: base View of the charts. It keeps the data,
// description and legend, and draws the legend around what a subclass draws.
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
    private final String mNoDataText = "No chart data available.";

    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mShapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mLegend.setTextSize(11f * density);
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

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** Ignored: the chart handles no gestures itself; clicks set with setOnClickListener work. */
    public void setTouchEnabled(boolean enabled) {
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
        drawData(canvas, drawLegend(canvas, content));
    }

    /**
     * Draws the legend, one entry below the other, and returns what is left for the data: a left
     * legend keeps the data to its right, a centred one (the app centres only top legends) keeps
     * it below.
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

        float legendWidth = 0f;
        for (LegendItem item : items) {
            legendWidth = Math.max(legendWidth, box + gap + paint.measureText(item.label));
        }
        float legendHeight = items.size() * lineHeight;

        boolean centred = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER;
        float left = centred ? area.centerX() - legendWidth / 2f : area.left + mLegend.getXOffset();
        float top;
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
        if (centred) {
            rest.top = top + legendHeight + gap;
        } else {
            rest.left = left + legendWidth + gap;
        }

        float y = top;
        for (LegendItem item : items) {
            float boxTop = y + (lineHeight - box) / 2f;
            mShapePaint.setColor(item.color);
            canvas.drawRect(left, boxTop, left + box, boxTop + box, mShapePaint);
            canvas.drawText(item.label, left + box + gap, y - fm.ascent, paint);
            y += lineHeight;
        }
        return rest;
    }

    /** Legend rows for each data set (bar charts): the set's first colour and its label. */
    protected List<LegendItem> legendItemsPerDataSet() {
        List<LegendItem> items = new ArrayList<>();
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            items.add(new LegendItem(set.getColor(0), set.getLabel()));
        }
        return items;
    }
}
