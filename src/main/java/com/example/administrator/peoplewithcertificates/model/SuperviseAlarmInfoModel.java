/*
 * Carries one alarm entry as upper-case text fields, each with a getter that returns it and a
 * setter that replaces it. There is no conversion or checking, so a field stays null until it is
 * set. Because the class implements Serializable and every field is a String, a whole entry can
 * pass through Java serialization.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class SuperviseAlarmInfoModel implements Serializable {
    private String CPH;
    private String ALARM_TYPE;
    private String DRIVERNAME;
    private String CARTYPE;
    /**
     * The count is text, not a number. Compared as strings, "10" sorts before "9", so parse the
     * counts before sorting or adding them.
     */
    private String ALARMCOUNT;
    private String PHONENUM;
    /**
     * The handled flag is also text. This class names no values for it, so checks must match the
     * exact string that was set, and an unset flag stays null.
     */
    private String IS_DEAL;
    /**
     * DEALUSER, DEALTIME and DEALREMARK are independent of IS_DEAL. Nothing ties them together, so
     * a record can carry a handled flag with no handler details, or the reverse.
     */
    private String DEALUSER;
    private String DEALTIME;
    private String DEALREMARK;
    /**
     * The alarm start time is an unparsed string, and so is DEALTIME, so this class never checks
     * their time order.
     */
    private String STARTALARMTIME;
    private String SAFEPERSONTELE;
    private String SAFEPERSON;
    private String COMPANYNAME;
    private String SVNUM;
    private String VSEQNID;

    /**
     * The accessors are not declared in field order, but each pair reads and writes only the field
     * with its own name.
     */
    public String getSTARTALARMTIME() {
        return STARTALARMTIME;
    }

    public void setSTARTALARMTIME(String STARTALARMTIME) {
        this.STARTALARMTIME = STARTALARMTIME;
    }

    public String getDRIVERNAME() {
        return DRIVERNAME;
    }

    public void setDRIVERNAME(String DRIVERNAME) {
        this.DRIVERNAME = DRIVERNAME;
    }

    public String getPHONENUM() {
        return PHONENUM;
    }

    public void setPHONENUM(String PHONENUM) {
        this.PHONENUM = PHONENUM;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String CPH) {
        this.CPH = CPH;
    }

    public String getALARM_TYPE() {
        return ALARM_TYPE;
    }

    public void setALARM_TYPE(String ALARM_TYPE) {
        this.ALARM_TYPE = ALARM_TYPE;
    }

    public String getIS_DEAL() {
        return IS_DEAL;
    }

    public void setIS_DEAL(String IS_DEAL) {
        this.IS_DEAL = IS_DEAL;
    }

    public String getCARTYPE() {
        return CARTYPE;
    }

    public void setCARTYPE(String CARTYPE) {
        this.CARTYPE = CARTYPE;
    }

    public String getSVNUM() {
        return SVNUM;
    }

    public void setSVNUM(String SVNUM) {
        this.SVNUM = SVNUM;
    }

    public String getSAFEPERSON() {
        return SAFEPERSON;
    }

    public void setSAFEPERSON(String SAFEPERSON) {
        this.SAFEPERSON = SAFEPERSON;
    }

    public String getSAFEPERSONTELE() {
        return SAFEPERSONTELE;
    }

    public void setSAFEPERSONTELE(String SAFEPERSONTELE) {
        this.SAFEPERSONTELE = SAFEPERSONTELE;
    }

    public String getDEALUSER() {
        return DEALUSER;
    }

    public void setDEALUSER(String DEALUSER) {
        this.DEALUSER = DEALUSER;
    }

    public String getDEALTIME() {
        return DEALTIME;
    }

    public void setDEALTIME(String DEALTIME) {
        this.DEALTIME = DEALTIME;
    }

    public String getDEALREMARK() {
        return DEALREMARK;
    }

    public void setDEALREMARK(String DEALREMARK) {
        this.DEALREMARK = DEALREMARK;
    }

    public String getALARMCOUNT() {
        return ALARMCOUNT;
    }

    public void setALARMCOUNT(String ALARMCOUNT) {
        this.ALARMCOUNT = ALARMCOUNT;
    }

    public String getVSEQNID() {
        return VSEQNID;
    }

    public void setVSEQNID(String VSEQNID) {
        this.VSEQNID = VSEQNID;
    }
}
