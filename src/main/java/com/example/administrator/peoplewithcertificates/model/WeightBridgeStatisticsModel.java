/*
 * Serializable bean of four String fields, ID, XMMC, CNT and CITYNAME, with plain getters and
 * setters.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class WeightBridgeStatisticsModel implements Serializable {
    private String ID;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    private String XMMC;

    public String getXMMC() {
        return XMMC;
    }

    public void setXMMC(String XMMC) {
        this.XMMC = XMMC;
    }

    /**
     * CNT is text, so summing counts across rows needs Integer.parseInt or similar on each value
     * first. That parse throws on null or non-numeric text.
     */
    private String CNT;
    private String CITYNAME;

    public String getCNT() {
        return CNT;
    }

    public void setCNT(String CNT) {
        this.CNT = CNT;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }
}
