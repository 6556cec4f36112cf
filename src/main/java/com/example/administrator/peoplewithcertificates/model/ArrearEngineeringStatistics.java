/*
 * Plain, non-Serializable holder of three strings for a per-city count row. The count is kept as
 * text.
 */
package com.example.administrator.peoplewithcertificates.model;

public class ArrearEngineeringStatistics {


    /**
     * PID : 1
     * CityName : 合肥
     * filecnt : 10
     */

    private String PID;
    private String CityName;
    /**
     * A String, so totals or sorting by count need the caller to parse it.
     */
    private String filecnt;

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getFilecnt() {
        return filecnt;
    }

    public void setFilecnt(String filecnt) {
        this.filecnt = filecnt;
    }
}
