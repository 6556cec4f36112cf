/*
 * Plain, non-Serializable pair of a city name and an ID string.
 */
package com.example.administrator.peoplewithcertificates.model;

public class ArrearInfoEntity {
    /**
     * CityName : 合肥
     * ID : 89
     */

    private String CityName;
    private String ID;

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
