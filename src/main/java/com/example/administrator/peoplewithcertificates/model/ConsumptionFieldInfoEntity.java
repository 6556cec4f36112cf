/*
 * Holds one consumption-site record as a Serializable set of String fields: identity and name,
 * address and map position, capacity figures, licence and photo references, validity dates, and an
 * approval trail of user, time, state and remark. Every field starts as null, and each setter
 * stores its argument as given, with no parsing, trimming or cross-field check, so callers must
 * convert numbers, coordinates and dates themselves. The class uses default Java serialization and
 * declares no serialVersionUID. Adding, removing or renaming a field therefore changes the
 * serialized form, and instances written before the change may no longer read back.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class ConsumptionFieldInfoEntity implements Serializable{
    private String PID;
    private String CNAME;
    private String ADDRESS;
    private String REMARK;
    /**
     * MAPLON and MAPLAT are kept as text. Nothing here checks that they parse as numbers or that
     * both are present, so a caller must handle null or malformed values before using them as a
     * position.
     */
    private String MAPLON;
    private String MAPLAT;
    /**
     * VOLUME, CURVOLUME and USEDVOLUME are three independent Strings. No code here derives one
     * from the others or keeps them consistent, so a caller that updates one must update the
     * others itself.
     */
    private String VOLUME;
    private String NATURE;
    private String TEL;
    private String BUSLICENSE;
    private String BUSLICENSEPHOTO;
    /**
     * Validity start and end dates are unvalidated text, so nothing ensures that the end date
     * comes after the start date.
     */
    private String VALIDSTARTDATE;
    private String VALIDENDDATE;
    private String FLOORPHOTO;
    private String APPROACHPHOTO;
    /**
     * CHECKUSER, CHECKTIME, CHECKSTATE and CHECKREMARK each have their own setter. The class does
     * not require them to be filled together, so any of them may be null while the others are set.
     */
    private String CHECKUSER;
    private String CHECKTIME;
    private String CHECKSTATE;
    private String CHECKREMARK;
    private String CITYNAME;//区域
    /**
     * NATURESTR is stored apart from NATURE, so setting one leaves the other as it was.
     */
    private String NATURESTR;//性质
    private String CURVOLUME;//当前容量
    private String USEDVOLUME;//已使用容量

    public String getCHECKREMARK() {
        return CHECKREMARK;
    }

    public void setCHECKREMARK(String CHECKREMARK) {
        this.CHECKREMARK = CHECKREMARK;
    }

    public String getCHECKSTATE() {
        return CHECKSTATE;
    }

    public void setCHECKSTATE(String CHECKSTATE) {
        this.CHECKSTATE = CHECKSTATE;
    }

    public String getCNAME() {
        return CNAME;
    }

    public void setCNAME(String CNAME) {
        this.CNAME = CNAME;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getMAPLON() {
        return MAPLON;
    }

    public void setMAPLON(String MAPLON) {
        this.MAPLON = MAPLON;
    }

    public String getMAPLAT() {
        return MAPLAT;
    }

    public void setMAPLAT(String MAPLAT) {
        this.MAPLAT = MAPLAT;
    }

    public String getPID() {

        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getVOLUME() {
        return VOLUME;
    }

    public void setVOLUME(String VOLUME) {
        this.VOLUME = VOLUME;
    }

    public String getNATURE() {
        return NATURE;
    }

    public void setNATURE(String NATURE) {
        this.NATURE = NATURE;
    }

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public String getBUSLICENSE() {
        return BUSLICENSE;
    }

    public void setBUSLICENSE(String BUSLICENSE) {
        this.BUSLICENSE = BUSLICENSE;
    }

    public String getBUSLICENSEPHOTO() {
        return BUSLICENSEPHOTO;
    }

    public void setBUSLICENSEPHOTO(String BUSLICENSEPHOTO) {
        this.BUSLICENSEPHOTO = BUSLICENSEPHOTO;
    }

    public String getVALIDSTARTDATE() {
        return VALIDSTARTDATE;
    }

    public void setVALIDSTARTDATE(String VALIDSTARTDATE) {
        this.VALIDSTARTDATE = VALIDSTARTDATE;
    }

    public String getVALIDENDDATE() {
        return VALIDENDDATE;
    }

    public void setVALIDENDDATE(String VALIDENDDATE) {
        this.VALIDENDDATE = VALIDENDDATE;
    }

    public String getFLOORPHOTO() {
        return FLOORPHOTO;
    }

    public void setFLOORPHOTO(String FLOORPHOTO) {
        this.FLOORPHOTO = FLOORPHOTO;
    }

    public String getAPPROACHPHOTO() {
        return APPROACHPHOTO;
    }

    public void setAPPROACHPHOTO(String APPROACHPHOTO) {
        this.APPROACHPHOTO = APPROACHPHOTO;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    public String getNATURESTR() {
        return NATURESTR;
    }

    public void setNATURESTR(String NATURESTR) {
        this.NATURESTR = NATURESTR;
    }

    public String getCURVOLUME() {
        return CURVOLUME;
    }

    public void setCURVOLUME(String CURVOLUME) {
        this.CURVOLUME = CURVOLUME;
    }

    public String getUSEDVOLUME() {
        return USEDVOLUME;
    }

    public void setUSEDVOLUME(String USEDVOLUME) {
        this.USEDVOLUME = USEDVOLUME;
    }

    public String getCHECKUSER() {
        return CHECKUSER;
    }

    public void setCHECKUSER(String CHECKUSER) {
        this.CHECKUSER = CHECKUSER;
    }

    public String getCHECKTIME() {
        return CHECKTIME;
    }

    public void setCHECKTIME(String CHECKTIME) {
        this.CHECKTIME = CHECKTIME;
    }
}
