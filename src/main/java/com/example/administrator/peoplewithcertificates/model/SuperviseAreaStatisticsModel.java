/*
 * Holds one row of per-area figures: an identifier, a city name and three type values, all stored
 * as text behind plain getters and setters. Nothing is computed or validated here. The TYPE fields
 * are strings, so totals or numeric comparisons need parsing first, and each field is null until
 * it is set.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class SuperviseAreaStatisticsModel implements Serializable {
    private String PID;
    private String CITYNAME;
    private String TYPE1;
    private String TYPE2;
    private String TYPE3;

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

    public String getTYPE1() {
        return TYPE1;
    }

    public void setTYPE1(String TYPE1) {
        this.TYPE1 = TYPE1;
    }

    public String getTYPE2() {
        return TYPE2;
    }

    public void setTYPE2(String TYPE2) {
        this.TYPE2 = TYPE2;
    }

    public String getTYPE3() {
        return TYPE3;
    }

    public void setTYPE3(String TYPE3) {
        this.TYPE3 = TYPE3;
    }
}
