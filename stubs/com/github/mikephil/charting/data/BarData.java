// Replacement for an unavailable chart library: the data of a bar chart.
package com.github.mikephil.charting.data;

/**
 * The bar series of a bar chart and the width of a bar, in x-axis units.
 */
public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /** Width of one group: every set's bar plus barSpace, then the groupSpace. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return mDataSets.size() * (barWidth + barSpace) + groupSpace;
    }

    /**
     * Places the i-th entry of every set side by side in group i. Groups start at fromX and follow
     * each other at getGroupWidth; each bar is centred in its slot. Entries' x values are changed.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int maxEntries = 0;
        for (BarDataSet set : mDataSets) {
            maxEntries = Math.max(maxEntries, set.getEntryCount());
        }
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < maxEntries; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (BarDataSet set : mDataSets) {
                x += barSpace / 2f;
                x += barWidth / 2f;
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(x);
                }
                x += barWidth / 2f;
                x += barSpace / 2f;
            }
        }
        notifyDataChanged();
    }
}
