// Replacement for an unavailable chart library: the data of a pie chart (one data set).
package com.github.mikephil.charting.data;

/**
 * Holds the single slice set of a pie chart.
 */
public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }
}
