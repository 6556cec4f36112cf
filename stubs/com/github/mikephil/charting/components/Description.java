// Replacement for an unavailable chart library: the small description text of a chart.
package com.github.mikephil.charting.components;

/**
 * Text drawn in the bottom right corner of a chart while enabled.
 */
public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }
}
