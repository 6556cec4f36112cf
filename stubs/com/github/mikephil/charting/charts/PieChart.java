// Replacement for an unavailable chart library: a pie chart View that draws its slices, values,
// centre text and legend on its Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws each entry as a slice whose angle is its share of the sum, clockwise from the top, with
 * a hole of half the radius in the middle that can hold a centre text. Values are drawn as given,
 * without entry labels and without a translucent ring around the hole (the app turns those off).
 */
public class PieChart extends Chart<PieData> {
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float centerTextSize;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerTextSize = 12f * getResources().getDisplayMetrics().density;
    }

    public void setUsePercentValues(boolean enabled) {
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    /** Centre text size in dp. */
    public void setCenterTextSize(float sizeDp) {
        centerTextSize = sizeDp * getResources().getDisplayMetrics().density;
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    /** Angle (degrees, clockwise from the top) taken by each entry of the data set. */
    public float[] getDrawAngles() {
        PieDataSet set = mData.getDataSet();
        float sum = set.getYValueSum();
        float[] angles = new float[set.getEntryCount()];
        for (int i = 0; i < angles.length; i++) {
            angles[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f;
        }
        return angles;
    }

    @Override
    protected List<LegendItem> getLegendItems() {
        List<LegendItem> items = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            items.add(new LegendItem(set.getColor(i), set.getEntryForIndex(i).getLabel()));
        }
        return items;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        PieDataSet set = mData.getDataSet();
        float radius = Math.min(content.width(), content.height()) / 2f * 0.9f;
        if (radius <= 0f) {
            return;
        }
        float cx = content.centerX();
        float cy = content.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float[] angles = getDrawAngles();
        // The gap is given in pixels along the rim, so it is turned into an angle here.
        float gapAngle = (float) Math.toDegrees(set.getSliceSpace() / radius);

        float start = -90f;
        for (int i = 0; i < angles.length; i++) {
            float sweep = angles[i];
            if (sweep > 0f) {
                float drawn = angles.length > 1 ? Math.max(0f, sweep - gapAngle) : sweep;
                mShapePaint.setColor(set.getColor(i));
                canvas.drawArc(oval, start + (sweep - drawn) / 2f, drawn, true, mShapePaint);
            }
            start += sweep;
        }

        float holeRadius = radius / 2f;
        mShapePaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, holeRadius, mShapePaint);

        // Values sit halfway between the hole and the rim of each slice.
        float textRadius = (radius + holeRadius) / 2f;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        start = -90f;
        for (int i = 0; i < angles.length; i++) {
            double mid = Math.toRadians(start + angles[i] / 2f);
            float tx = cx + (float) (textRadius * Math.cos(mid));
            float ty = cy + (float) (textRadius * Math.sin(mid));
            if (angles[i] > 0f && set.isDrawValuesEnabled()) {
                mValuePaint.setTextSize(set.getValueTextSize() * getResources().getDisplayMetrics().density);
                mValuePaint.setColor(set.getValueTextColor());
                canvas.drawText(set.formatValue(set.getEntryForIndex(i).getValue()), tx, ty, mValuePaint);
            }
            start += angles[i];
        }

        if (drawCenterText && centerText.length() > 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(centerTextSize);
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.CENTER);
            String[] lines = centerText.toString().split("\n");
            float lineHeight = paint.getFontSpacing();
            float y = cy - (lines.length - 1) * lineHeight / 2f - (paint.ascent() + paint.descent()) / 2f;
            for (String line : lines) {
                canvas.drawText(line, cx, y, paint);
                y += lineHeight;
            }
        }
    }
}
