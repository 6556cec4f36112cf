/*
 * Holds a coordinate pair as two Strings, so callers must parse them into numbers and handle null
 * or malformed text themselves. The accessors store and return values unchanged.
 */
package com.example.administrator.peoplewithcertificates.model;

public class ElectronicFencingLocalEntity {
    private String LONGITUDE;
    private String LATITUDE;

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }
}
