// Replacement for an unavailable chart library: formats a value as a percentage text.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * Appends a percent sign to the value, with one decimal (e.g. 12.5 gives "12.5 %"). The value is
 * taken as already being a percentage.
 */
public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public PercentFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
