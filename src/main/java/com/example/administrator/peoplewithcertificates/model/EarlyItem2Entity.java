/*
 * Holds one alarm list entry as seven String fields behind get/set pairs: the five of
 * EarlyItemEntity plus RECORDTIME and STATUS. The two are unrelated types, so neither can stand in
 * for the other.
 */
package com.example.administrator.peoplewithcertificates.model;

public class EarlyItem2Entity {

    private String RECORDTIME;
    private String STATUS;
    private String TITLE;
    private String ALARMID;
    private String CPHM;
    private String PassTime;
    private String ALARM_TYPE;

    /**
     * Public string constants "1" and "0". Nothing in this class compares STATUS or any other
     * field with them, and setSTATUS accepts any string. Compare against them with equals, since
     * they are Strings.
     */
    public final static String PROCESS="1";
    public final static String NOPROCESS="0";

    public String getRECORDTIME() {
        return RECORDTIME;
    }

    public void setRECORDTIME(String RECORDTIME) {
        this.RECORDTIME = RECORDTIME;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getALARMID() {
        return ALARMID;
    }

    public void setALARMID(String ALARMID) {
        this.ALARMID = ALARMID;
    }

    public String getCPHM() {
        return CPHM;
    }

    public void setCPHM(String CPHM) {
        this.CPHM = CPHM;
    }

    public String getPassTime() {
        return PassTime;
    }

    public void setPassTime(String PassTime) {
        this.PassTime = PassTime;
    }

    public String getALARM_TYPE() {
        return ALARM_TYPE;
    }

    public void setALARM_TYPE(String ALARM_TYPE) {
        this.ALARM_TYPE = ALARM_TYPE;
    }
}
