/*
 * Holds latitude and longitude as Strings, not numbers, so callers parse them before any
 * calculation; both stay null until set.
 */
package com.example.administrator.peoplewithcertificates.model;

public class Local3Entity {

    private String LATITUDE;
    private String LONGITUDE;

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }
}
