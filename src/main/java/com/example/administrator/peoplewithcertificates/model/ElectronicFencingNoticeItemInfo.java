/*
 * Holds one summary record of eight text fields behind plain getters and setters. It shares most
 * field names with ElectronicFencingNoticeDetail, but it also carries DEAL_TYPE_NAME next to
 * DEAL_TYPE and has no photo list.
 */
package com.example.administrator.peoplewithcertificates.model;

/**
 * Not Serializable, so it cannot go through Java object serialization, and all of its fields begin
 * null.
 */
public class ElectronicFencingNoticeItemInfo {

    private String ALARMID;
    private String CPH;
    private String COMPANYNAME;
    private String ALARM_TYPE;
    private String RECORDTIME;
    private String DEAL_TYPE;
    /**
     * Set independently of DEAL_TYPE. Nothing here keeps the two consistent, so updating one
     * leaves the other as it was.
     */
    private String DEAL_TYPE_NAME;
    private String CRAWLNAME;

    public String getCRAWLNAME() {
        return CRAWLNAME;
    }

    public void setCRAWLNAME(String CRAWLNAME) {
        this.CRAWLNAME = CRAWLNAME;
    }

    public String getALARMID() {
        return ALARMID;
    }

    public void setALARMID(String ALARMID) {
        this.ALARMID = ALARMID;
    }

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String CPH) {
        this.CPH = CPH;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    public String getALARM_TYPE() {
        return ALARM_TYPE;
    }

    public void setALARM_TYPE(String ALARM_TYPE) {
        this.ALARM_TYPE = ALARM_TYPE;
    }

    public String getRECORDTIME() {
        return RECORDTIME;
    }

    public void setRECORDTIME(String RECORDTIME) {
        this.RECORDTIME = RECORDTIME;
    }

    public String getDEAL_TYPE() {
        return DEAL_TYPE;
    }

    public void setDEAL_TYPE(String DEAL_TYPE) {
        this.DEAL_TYPE = DEAL_TYPE;
    }

    public String getDEAL_TYPE_NAME() {
        return DEAL_TYPE_NAME;
    }

    public void setDEAL_TYPE_NAME(String DEAL_TYPE_NAME) {
        this.DEAL_TYPE_NAME = DEAL_TYPE_NAME;
    }
}
