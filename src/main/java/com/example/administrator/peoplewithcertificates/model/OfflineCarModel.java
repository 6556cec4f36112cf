/*
 * Holds one record of five strings with getter/setter pairs and no logic. It implements
 * Serializable, so a record can be passed on as one object.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class OfflineCarModel implements Serializable {
    private String CPHM; //车牌号
    /**
     * The time is an unparsed string; comparing or sorting records by it requires parsing first.
     */
    private String PassTime; //脱线时间
    private String TITLE; //所属企业
    private String ALARMID;
    private String ALARM_TYPE;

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

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getALARM_TYPE() {
        return ALARM_TYPE;
    }

    public void setALARM_TYPE(String ALARM_TYPE) {
        this.ALARM_TYPE = ALARM_TYPE;
    }
}
