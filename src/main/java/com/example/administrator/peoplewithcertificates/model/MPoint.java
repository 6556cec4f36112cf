package com.example.administrator.peoplewithcertificates.model;

/**
 * A point in Miller projection coordinates.
 */
public class MPoint {
    double x;
    double y;

    public void set(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
