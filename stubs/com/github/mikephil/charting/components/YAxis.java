// Replacement for an unavailable chart library: a value axis of a bar chart.
package com.github.mikephil.charting.components;

/**
 * The axis along which entry values (y) are measured.
 */
public class YAxis extends AxisBase {
}
