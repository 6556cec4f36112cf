/*
 * Serializable record of eleven String fields and one int, read and written through plain getters
 * and setters that do no checking. It declares no serialVersionUID, so any change to its fields or
 * methods alters the computed one and breaks reading copies serialized earlier.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class FunctionLimitModel implements Serializable{

private String VSEQNID;
private String CPH;
private String TEAMNO;
private String EMPID;
private String CITYNAME;
/**
 * The three _STATE fields are independent Strings. Nothing here restricts them to a set of values
 * or keeps them consistent with each other.
 */
private String LOCKUNLOCK_STATE;
private String LIMITSPEED_STATE;
private String LIFTLIMIT_STATE;
/**
 * LASTGPSTIME is kept as unparsed text, so callers must parse it before doing any date arithmetic.
 */
private String LASTGPSTIME;
private String DEVICEID;
private String MODAL_NAME;
/**
 * ISONLINE is the only primitive field among these models. It defaults to 0 when never set,
 * whereas the String fields default to null, so a stored 0 cannot be told apart from an unset
 * value.
 */
private int ISONLINE;

    public String getVSEQNID() {
        return VSEQNID;
    }

    public void setVSEQNID(String VSEQNID) {
        this.VSEQNID = VSEQNID;
    }

    public String getEMPID() {
        return EMPID;
    }

    public void setEMPID(String EMPID) {
        this.EMPID = EMPID;
    }

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String CPH) {
        this.CPH = CPH;
    }

    public String getTEAMNO() {
        return TEAMNO;
    }

    public void setTEAMNO(String TEAMNO) {
        this.TEAMNO = TEAMNO;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    public String getLOCKUNLOCK_STATE() {
        return LOCKUNLOCK_STATE;
    }

    public void setLOCKUNLOCK_STATE(String LOCKUNLOCK_STATE) {
        this.LOCKUNLOCK_STATE = LOCKUNLOCK_STATE;
    }

    public String getLIMITSPEED_STATE() {
        return LIMITSPEED_STATE;
    }

    public void setLIMITSPEED_STATE(String LIMITSPEED_STATE) {
        this.LIMITSPEED_STATE = LIMITSPEED_STATE;
    }

    public String getLIFTLIMIT_STATE() {
        return LIFTLIMIT_STATE;
    }

    public void setLIFTLIMIT_STATE(String LIFTLIMIT_STATE) {
        this.LIFTLIMIT_STATE = LIFTLIMIT_STATE;
    }

    public String getLASTGPSTIME() {
        return LASTGPSTIME;
    }

    public void setLASTGPSTIME(String LASTGPSTIME) {
        this.LASTGPSTIME = LASTGPSTIME;
    }

    public int getISONLINE() {
        return ISONLINE;
    }

    public void setISONLINE(int ISONLINE) {
        this.ISONLINE = ISONLINE;
    }

    public String getDEVICEID() {
        return DEVICEID;
    }

    public void setDEVICEID(String DEVICEID) {
        this.DEVICEID = DEVICEID;
    }

    public String getMODAL_NAME() {
        return MODAL_NAME;
    }

    public void setMODAL_NAME(String MODAL_NAME) {
        this.MODAL_NAME = MODAL_NAME;
    }
}
