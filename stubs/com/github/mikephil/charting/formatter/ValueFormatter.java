// Replacement for an unavailable chart library: formats chart values and axis labels.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * Turns a chart value into the text drawn for it. Subclasses override getFormattedValue.
 */
public abstract class ValueFormatter {

    /** Default text: the value with at most one decimal. */
    public String getFormattedValue(float value) {
        return new DecimalFormat("0.#").format(value);
    }
}
