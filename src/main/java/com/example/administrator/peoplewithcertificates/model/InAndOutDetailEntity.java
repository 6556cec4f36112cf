/*
 * Holds twelve String values for one detail record, exposed through plain getters and setters that
 * neither validate nor convert. Being Serializable, a whole instance can be handed on through Java
 * serialization; the runtime computes a serialVersionUID from the class shape, since none is
 * declared.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class InAndOutDetailEntity implements Serializable {

    private String CONSTRUCTION_ID;
    private String PASSID;
    private String ALARMID;
    private String CPHM;
    private String FILEID;
    private String TITLE;
    /**
     * TeamNo is mixed case among upper-case names, and its accessors are getTeamNo and setTeamNo.
     */
    private String TeamNo;
    /**
     * Kept as text, so parsing or ordering by pass time is up to callers.
     */
    private String PASSTIME;
    /**
     * A String rather than a boolean, so callers test its text; null means it was never set.
     */
    private String IS_ALARM;
    private String IMGURL;
    private String CONT_TYPE;
    private String VSEQNID;

    public String getCONT_TYPE() {
        return CONT_TYPE;
    }

    public void setCONT_TYPE(String CONT_TYPE) {
        this.CONT_TYPE = CONT_TYPE;
    }

    public String getVSEQNID() {
        return VSEQNID;
    }

    public void setVSEQNID(String VSEQNID) {
        this.VSEQNID = VSEQNID;
    }

    public String getCONSTRUCTION_ID() {
        return CONSTRUCTION_ID;
    }

    public void setCONSTRUCTION_ID(String CONSTRUCTION_ID) {
        this.CONSTRUCTION_ID = CONSTRUCTION_ID;
    }

    public String getPASSID() {
        return PASSID;
    }

    public void setPASSID(String PASSID) {
        this.PASSID = PASSID;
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

    public String getFILEID() {
        return FILEID;
    }

    public void setFILEID(String FILEID) {
        this.FILEID = FILEID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getTeamNo() {
        return TeamNo;
    }

    public void setTeamNo(String TeamNo) {
        this.TeamNo = TeamNo;
    }

    public String getPASSTIME() {
        return PASSTIME;
    }

    public void setPASSTIME(String PASSTIME) {
        this.PASSTIME = PASSTIME;
    }

    public String getIS_ALARM() {
        return IS_ALARM;
    }

    public void setIS_ALARM(String IS_ALARM) {
        this.IS_ALARM = IS_ALARM;
    }

    public String getIMGURL() {
        return IMGURL;
    }

    public void setIMGURL(String IMGURL) {
        this.IMGURL = IMGURL;
    }
}
