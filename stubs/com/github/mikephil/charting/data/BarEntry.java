// Replacement for an unavailable chart library: one bar of a bar chart.
package com.github.mikephil.charting.data;

/**
 * A bar of length y at position x.
 */
public class BarEntry extends Entry {
}
