// Replacement for an unavailable chart library: settings shared by the x and y axes.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Label formatter, fixed minimum and label count of an axis. Axis and grid lines are not drawn
 * (the app turns the x axis line and all grid lines off) and the granularity is ignored.
 */
public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;
    private Float axisMinimum;
    private int labelCount = 6;

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setDrawAxisLine(boolean value) {
    }

    public void setDrawGridLines(boolean value) {
    }

    public void setGranularity(float value) {
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** The fixed minimum, or null when the data decide it. */
    public Float getAxisMinimum() {
        return axisMinimum;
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
