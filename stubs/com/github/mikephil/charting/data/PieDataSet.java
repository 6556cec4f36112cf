// Replacement for an unavailable chart library: the slices of a pie chart.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * The slices of a pie and the gap drawn between them.
 */
public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace = 0f;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /** Gap between slices, in pixels. */
    public void setSliceSpace(float space) {
        sliceSpace = space;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    /** Sum of all slice values. */
    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry e : mValues) {
            sum += Math.abs(e.getValue());
        }
        return sum;
    }
}
