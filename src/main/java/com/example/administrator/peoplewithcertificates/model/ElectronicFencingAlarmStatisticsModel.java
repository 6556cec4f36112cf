/*
 * Serializable holder of three String fields, read and written through plain accessors that
 * neither copy nor check values. CNT is a String, so a caller wanting arithmetic must parse it and
 * handle null or non-numeric text.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class ElectronicFencingAlarmStatisticsModel implements Serializable {

    private String ID;
    private String CRAWL_NAME;
    private String CNT;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCRAWL_NAME() {
        return CRAWL_NAME;
    }

    public void setCRAWL_NAME(String CRAWL_NAME) {
        this.CRAWL_NAME = CRAWL_NAME;
    }

    public String getCNT() {
        return CNT;
    }

    public void setCNT(String CNT) {
        this.CNT = CNT;
    }
}
