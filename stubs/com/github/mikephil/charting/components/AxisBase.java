// Replacement for an unavailable chart library: settings shared by the x and y axes.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Axis line, grid lines, label formatter and range of an axis.
 */
public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private float granularity = 1f;
    private boolean granularityEnabled = false;
    private Float axisMinimum;
    private Float axisMaximum;
    private int labelCount = 6;

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The formatter set, or null when labels show the plain value. */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawAxisLine(boolean value) {
        drawAxisLine = value;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean value) {
        drawGridLines = value;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    /** Smallest step between two labels; setting it turns granularity on. */
    public void setGranularity(float value) {
        granularity = value;
        granularityEnabled = true;
    }

    public float getGranularity() {
        return granularity;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** The fixed minimum, or null when the data decide it. */
    public Float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** The fixed maximum, or null when the data decide it. */
    public Float getAxisMaximum() {
        return axisMaximum;
    }

    public void setLabelCount(int count) {
        labelCount = Math.max(0, count);
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** Label text for a value on this axis. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value);
        }
        return new java.text.DecimalFormat("0.#").format(value);
    }
}
