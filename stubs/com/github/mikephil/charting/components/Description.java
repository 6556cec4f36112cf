// Replacement for an unavailable chart library: the small description text of a chart.
package com.github.mikephil.charting.components;

/**
 * The description of a chart; the app sets no text, so nothing is drawn for it.
 */
public class Description extends ComponentBase {
}
