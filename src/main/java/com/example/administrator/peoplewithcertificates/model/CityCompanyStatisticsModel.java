/*
 * Holds eleven String values with plain accessors and no logic. It implements Serializable with no
 * declared serialVersionUID, so changing its members stops older serialized copies from reading
 * back.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class CityCompanyStatisticsModel implements Serializable{

    private String COMPANYNAME;
    private String ID;
    /**
     * Stored as a plain String with no check against the ID of any other record; nothing in this
     * class builds a hierarchy from it.
     */
    private String PID;
    private String CITYNAME;
    private String XMMC;
    /**
     * TYPE1 to TYPE6 are six independent String slots with no array or total. Adding a seventh
     * means a new field plus accessors, and any sum must parse each value and cope with nulls.
     */
    private String TYPE1;
    private String TYPE2;
    private String TYPE3;
    private String TYPE4;
    private String TYPE5;
    private String TYPE6;

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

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

    public String getXMMC() {
        return XMMC;
    }

    public void setXMMC(String XMMC) {
        this.XMMC = XMMC;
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

    public String getTYPE4() {
        return TYPE4;
    }

    public void setTYPE4(String TYPE4) {
        this.TYPE4 = TYPE4;
    }

    public String getTYPE5() {
        return TYPE5;
    }

    public void setTYPE5(String TYPE5) {
        this.TYPE5 = TYPE5;
    }

    public String getTYPE6() {
        return TYPE6;
    }

    public void setTYPE6(String TYPE6) {
        this.TYPE6 = TYPE6;
    }
}
