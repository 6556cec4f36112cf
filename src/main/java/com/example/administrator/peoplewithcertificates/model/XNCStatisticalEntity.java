/*
 * Serializable bean of four String fields, TotalVo, PID, CityName and AllCo, with plain getters
 * and setters.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

/**
 * Every field is text even where the sample shows a number. A caller wanting PID or a total as an
 * int calls Integer.parseInt, which throws NumberFormatException on non-numeric text.
 */
public class XNCStatisticalEntity implements Serializable {

    /**
     * TotalVo : 2
     * PID : 421522
     * CityName : 永清县
     * AllCo : 1
     */

    private String TotalVo;
    private String PID;
    private String CityName;
    private String AllCo;

    public String getTotalVo() {
        return TotalVo;
    }

    public void setTotalVo(String TotalVo) {
        this.TotalVo = TotalVo;
    }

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

    public String getAllCo() {
        return AllCo;
    }

    public void setAllCo(String AllCo) {
        this.AllCo = AllCo;
    }
}
