/*
 * Holds five strings, CPH, LASTGPSTIME, SPEED, LONGITUDE and LATITUDE, in a Serializable record
 * whose setters assign each argument to its upper-case field and whose getters return it
 * unchanged.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class CarLocationModel implements Serializable {
    private String CPH;
    private String LASTGPSTIME;
    /**
     * SPEED, LONGITUDE and LATITUDE are kept as text, so callers must parse them and cope with
     * null or unparsable values before doing arithmetic.
     */
    private String SPEED;
    private String LONGITUDE;
    private String LATITUDE;

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String cph) {
        this.CPH = cph;
    }

    public String getLASTGPSTIME() {
        return LASTGPSTIME;
    }

    public void setLASTGPSTIME(String lastgpstime) {
        this.LASTGPSTIME = lastgpstime;
    }

    public String getSPEED() {
        return SPEED;
    }

    public void setSPEED(String speed) {
        this.SPEED = speed;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String longitude) {
        this.LONGITUDE = longitude;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String latitude) {
        this.LATITUDE = latitude;
    }

}
