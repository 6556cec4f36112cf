/*
 * Serializable bean of six String fields, PID, CITYNAME, ALLCO, CURVO, USEDVO and TOTALVO, each
 * behind a plain getter and setter and null until set.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

/**
 * The sample values show decimals such as 1.0 kept as text. Integer.parseInt("1.0") throws
 * NumberFormatException, while Double.parseDouble("1.0") returns 1.0.
 */
public class XNCStatisticsModel implements Serializable {

    /**
     * PID : 132224
     * CITYNAME : 青龙满族自治县
     * ALLCO : 1.0
     * CURVO : 0.0
     * USEDVO : 0.0
     * TOTALVO : 0.0
     */

    private String PID;
    private String CITYNAME;
    private String ALLCO;
    private String CURVO;
    private String USEDVO;
    private String TOTALVO;

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    public String getALLCO() {
        return ALLCO;
    }

    public void setALLCO(String ALLCO) {
        this.ALLCO = ALLCO;
    }

    public String getCURVO() {
        return CURVO;
    }

    public void setCURVO(String CURVO) {
        this.CURVO = CURVO;
    }

    public String getUSEDVO() {
        return USEDVO;
    }

    public void setUSEDVO(String USEDVO) {
        this.USEDVO = USEDVO;
    }

    public String getTOTALVO() {
        return TOTALVO;
    }

    public void setTOTALVO(String TOTALVO) {
        this.TOTALVO = TOTALVO;
    }

}
