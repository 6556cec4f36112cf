/*
 * Holds ten String values for one record: it carries the same field names FILEID, TITLE,
 * COMPANYNAME, TYPE, STARTDATE, ENDDATE and RUNSTATE as NewAreaEngineeringStatisticModel, plus
 * CPH, SVNUM and VSEQNID. The two classes share no supertype, so a change to a common field must
 * be made in each.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class NewAreaLinePlateStatisticModel implements Serializable{

    private String CPH;
    private String SVNUM;
    private String FILEID;
    private String VSEQNID;
    /**
     * Stored as text, with no parsing and no check that ENDDATE is not earlier.
     */
    private String STARTDATE;
    private String TITLE;
    private String ENDDATE;
    private String TYPE;
    /**
     * Free text, and nothing limits it to a fixed set of values.
     */
    private String RUNSTATE;
    private String COMPANYNAME;

    public String getFILEID() {
        return FILEID;
    }

    public void setFILEID(String FILEID) {
        this.FILEID = FILEID;
    }

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String CPH) {
        this.CPH = CPH;
    }

    public String getSVNUM() {
        return SVNUM;
    }

    public void setSVNUM(String SVNUM) {
        this.SVNUM = SVNUM;
    }

    public String getSTARTDATE() {
        return STARTDATE;
    }

    public void setSTARTDATE(String STARTDATE) {
        this.STARTDATE = STARTDATE;
    }

    public String getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(String ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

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

    public String getRUNSTATE() {
        return RUNSTATE;
    }

    public void setRUNSTATE(String RUNSTATE) {
        this.RUNSTATE = RUNSTATE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}
