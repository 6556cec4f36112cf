// Replacement for an unavailable chart library: one value of a chart.
package com.github.mikephil.charting.data;

/**
 * A value y at position x.
 */
public class Entry {
    private float x;
    private float y;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return "Entry{x=" + x + ", y=" + y + "}";
    }
}
