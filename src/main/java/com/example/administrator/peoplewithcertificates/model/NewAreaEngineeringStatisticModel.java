/*
 * Holds eight String values for one record with plain accessors and no validation; it is
 * Serializable, so instances can be passed through Java serialization.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class NewAreaEngineeringStatisticModel implements Serializable{

    private String FILEID;
    private String TITLE;
    private String COMPANYNAME;
    private String TYPE;
    /**
     * Dates are text: the class neither parses them nor checks that ENDDATE is not before
     * STARTDATE.
     */
    private String STARTDATE;
    private String ENDDATE;
    private String XLP;
    /**
     * RUNSTATE and TYPE are free text, so callers compare strings to branch on them.
     */
    private String RUNSTATE;

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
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

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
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

    public String getXLP() {
        return XLP;
    }

    public void setXLP(String XLP) {
        this.XLP = XLP;
    }

    public String getRUNSTATE() {
        return RUNSTATE;
    }

    public void setRUNSTATE(String RUNSTATE) {
        this.RUNSTATE = RUNSTATE;
    }
}
