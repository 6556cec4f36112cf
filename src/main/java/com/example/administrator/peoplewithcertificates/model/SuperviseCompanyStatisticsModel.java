/*
 * Holds one per-company statistics row as text fields with plain accessors. All fields are
 * Strings, including AVERAGE, so no arithmetic happens here. The average is whatever text was set;
 * it is not computed from the other fields.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class SuperviseCompanyStatisticsModel implements Serializable {
    private String COMPANYNAME;
    private String CITYNAME;
    private String EMPID;
    private String CLS;
    private String CC;
    /**
     * AVERAGE is stored, not derived. Changing CLS or CC through their setters leaves it as it
     * was.
     */
    private String AVERAGE;


    public String getEMPID() {
        return EMPID;
    }

    public void setEMPID(String EMPID) {
        this.EMPID = EMPID;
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

    public String getCLS() {
        return CLS;
    }

    public void setCLS(String CLS) {
        this.CLS = CLS;
    }

    public String getCC() {
        return CC;
    }

    public void setCC(String CC) {
        this.CC = CC;
    }

    public String getAVERAGE() {
        return AVERAGE;
    }

    public void setAVERAGE(String AVERAGE) {
        this.AVERAGE = AVERAGE;
    }
}
