// Replacement for an unavailable chart library: the legend of a chart (a colour box and a label
// for each entry or data set).
package com.github.mikephil.charting.components;

/**
 * Where a chart draws its legend. The legend always lists its entries one below the other, beside
 * the chart area (the app sets a vertical legend that is not drawn inside).
 */
public class Legend extends ComponentBase {

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER }

    public enum LegendOrientation { VERTICAL }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        verticalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontalAlignment = value;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setOrientation(LegendOrientation value) {
    }

    public void setDrawInside(boolean value) {
    }

    /** Ignored: it spaces the entries of horizontal legends only. */
    public void setXEntrySpace(float space) {
    }

    /** Ignored: entries are drawn without space between them (the app asks for 0). */
    public void setYEntrySpace(float space) {
    }
}
