/*
 * Holds five String values for one alarm list entry behind plain get/set pairs, with no logic.
 * Only the default constructor exists, so every field is null until set, and PassTime is kept as
 * unparsed text.
 */
package com.example.administrator.peoplewithcertificates.model;

public class EarlyItemEntity {

    private String TITLE;
    private String ALARMID;
    private String CPHM;
    private String PassTime;
    private String ALARM_TYPE;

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
