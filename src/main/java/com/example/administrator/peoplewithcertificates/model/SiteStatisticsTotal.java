/*
 * Holds one city's site total: the city name, a PID value, and a site count kept as text (sample
 * 12), so summing counts needs parsing by the caller. It is Serializable with only String fields.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class SiteStatisticsTotal implements Serializable {

    /**
     * CityName : 白云
     * PID : 1820ebb8208445fc874afc8f1c6b50d6
     * constcnt : 12
     */

    private String CityName;
    private String PID;
    private String constcnt;

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getConstcnt() {
        return constcnt;
    }

    public void setConstcnt(String constcnt) {
        this.constcnt = constcnt;
    }
}
