/*
 * Holds one per-vehicle statistics row as text fields, with a getter and a setter for each. The
 * row is serializable as a whole because every field is a String. No value is checked or derived
 * here, and unset fields stay null.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class SuperviseCarStatisticsModel implements Serializable {
    private String CPH;
    /**
     * CC is held as text with no format rule, and the class never converts it.
     */
    private String CC;
    private String DRIVERNAME;
    private String CITYNAME;
    private String COMPANYNAME;
    private String VSEQNID;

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

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String CPH) {
        this.CPH = CPH;
    }

    public String getCC() {
        return CC;
    }

    public void setCC(String CC) {
        this.CC = CC;
    }

    public String getDRIVERNAME() {
        return DRIVERNAME;
    }

    public void setDRIVERNAME(String DRIVERNAME) {
        this.DRIVERNAME = DRIVERNAME;
    }
}
