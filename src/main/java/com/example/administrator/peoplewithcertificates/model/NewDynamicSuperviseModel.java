/*
 * Holds one record with twelve fields, mostly strings plus one int, exposed only through getters
 * and setters named exactly like the fields. No method converts, validates or links values, and
 * the class implements Serializable so a whole record can be passed on as one object.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class NewDynamicSuperviseModel implements Serializable {
    /**
     * XMMC is declared first, but its accessors sit at the end of the class; field order has no
     * effect on behaviour.
     */
    private String XMMC;
    private String VSEQNID;
    private String COMPANYNAME;
    private String SVNUM; //SRM编号
    private String CPH; //车牌号
    /**
     * Both time fields are plain strings, so no format is checked here; comparing or sorting them
     * as times requires parsing by the caller.
     */
    private String STARTALARMTIME; //预警时间
    private String DRIVERNAME; //司机
    /**
     * The int and its text form in DEALTYPESTR are stored independently; setting one never updates
     * the other, so the two can disagree unless the caller sets both.
     */
    private int DEALTYPE; //处置状态
    private String DEALTYPESTR; //处置状态
    private String ALARMID;
    private String RECORDTIME;
    private String ALARMTYPE;

    public String getVSEQNID() {
        return VSEQNID;
    }

    public void setVSEQNID(String VSEQNID) {
        this.VSEQNID = VSEQNID;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    public String getSVNUM() {
        return SVNUM;
    }

    public void setSVNUM(String SVNUM) {
        this.SVNUM = SVNUM;
    }

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String CPH) {
        this.CPH = CPH;
    }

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

    public int getDEALTYPE() {
        return DEALTYPE;
    }

    public void setDEALTYPE(int DEALTYPE) {
        this.DEALTYPE = DEALTYPE;
    }

    public String getDEALTYPESTR() {
        return DEALTYPESTR;
    }

    public void setDEALTYPESTR(String DEALTYPESTR) {
        this.DEALTYPESTR = DEALTYPESTR;
    }

    public String getALARMID() {
        return ALARMID;
    }

    public void setALARMID(String ALARMID) {
        this.ALARMID = ALARMID;
    }

    public String getRECORDTIME() {
        return RECORDTIME;
    }

    public void setRECORDTIME(String RECORDTIME) {
        this.RECORDTIME = RECORDTIME;
    }

    public String getALARMTYPE() {
        return ALARMTYPE;
    }

    public void setALARMTYPE(String ALARMTYPE) {
        this.ALARMTYPE = ALARMTYPE;
    }

    public String getXMMC() {
        return XMMC;
    }

    public void setXMMC(String XMMC) {
        this.XMMC = XMMC;
    }

}
