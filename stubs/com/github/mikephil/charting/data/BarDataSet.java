// Replacement for an unavailable chart library: one series of bars.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * A labelled series of bars.
 */
public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }
}
