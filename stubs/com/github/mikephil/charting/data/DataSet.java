// Replacement for an unavailable chart library: a labelled list of entries with its drawing style.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries of one series with its label (shown in the legend), colours and value text style.
 * Colours are used in entry order and repeat when there are fewer colours than entries.
 */
public abstract class DataSet<T extends Entry> {
    protected List<T> mValues;
    private String label;
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private ValueFormatter valueFormatter;
    private float valueTextSize = 17f;
    private final int valueTextColor = Color.BLACK;

    public DataSet(List<T> values, String label) {
        this.mValues = values;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public void setValues(List<T> values) {
        mValues = values;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public String getLabel() {
        return label;
    }

    /** One colour for every entry. */
    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(List<Integer> newColors) {
        colors.clear();
        colors.addAll(newColors);
    }

    /** The colour of the entry at index. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /** Ignored: the charts do not highlight. */
    public void setHighlightEnabled(boolean enabled) {
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** Size of the value text, in dp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** Text drawn for a value: the set's formatter, or the value with at most one decimal. */
    public String formatValue(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value);
        }
        return new java.text.DecimalFormat("0.#").format(value);
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : mValues) {
            min = Math.min(min, e.getY());
        }
        return mValues.isEmpty() ? 0f : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mValues) {
            max = Math.max(max, e.getY());
        }
        return mValues.isEmpty() ? 0f : max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T e : mValues) {
            min = Math.min(min, e.getX());
        }
        return mValues.isEmpty() ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mValues) {
            max = Math.max(max, e.getX());
        }
        return mValues.isEmpty() ? 0f : max;
    }
}
