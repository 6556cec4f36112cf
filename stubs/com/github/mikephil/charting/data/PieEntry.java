// Replacement for an unavailable chart library: one slice of a pie chart.
package com.github.mikephil.charting.data;

/**
 * A slice with a value and a label. The slice's share of the pie is its value over the sum of
 * all values.
 */
public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
