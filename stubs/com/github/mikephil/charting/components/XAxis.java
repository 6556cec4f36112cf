// Replacement for an unavailable chart library: the x axis of a bar chart.
package com.github.mikephil.charting.components;

/**
 * The axis along which entries are placed by their x value; its labels are drawn on the left.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition { BOTTOM }

    /** Ignored: the labels are always drawn beside the bars. */
    public void setPosition(XAxisPosition pos) {
    }
}
