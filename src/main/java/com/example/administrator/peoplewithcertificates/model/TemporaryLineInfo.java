/*
 * Holds a line identifier and name, an hours value and a return code, each behind a plain getter
 * and setter.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class TemporaryLineInfo implements Serializable {
    private String LineID;
    private String LineName;
    /**
     * hours and retCode are primitives, so an unset instance reports 0.0 and 0. It cannot tell
     * "not set" apart from a real zero.
     */
    private double hours;
    private int retCode;

    public double getHours() {
        return hours;
    }

    public void setHours(double hours) {
        this.hours = hours;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getLineID() {
        return LineID;
    }

    public void setLineID(String LineID) {
        this.LineID = LineID;
    }

    public String getLineName() {
        return LineName;
    }

    public void setLineName(String LineName) {
        this.LineName = LineName;
    }


}
