/*
 * Holds eight String values for one alarm record through plain accessors; nothing is validated or
 * converted, so an unset field reads as null. It is Serializable and declares no serialVersionUID.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class NewAreaAlarmStatisticsModel implements Serializable {

    private String CRAWLNAME;
    private String ALARMID;
    private String CPHM;
    /**
     * PassTime is the only mixed-case name here, and its accessors are getPassTime and
     * setPassTime.
     */
    private String PassTime;
    private String ALARM_TYPE;
    private String TITLE;
    /**
     * DEAL_TYPE and DEAL_TYPE_NAME are set separately, and the class does nothing to keep the name
     * matching the type.
     */
    private String DEAL_TYPE;
    private String DEAL_TYPE_NAME;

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

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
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
