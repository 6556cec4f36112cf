/*
 * Serializable row of four strings for a company entry in an area statistics list. The vehicle
 * count is stored as text, like the other fields.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class AreaCompanyStatisticsModel implements Serializable{

    private String EMPID;
    private String COMPANYNAME;
    private String TRANSPORTTYPE;
    private String VEHCNT;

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

    public String getTRANSPORTTYPE() {
        return TRANSPORTTYPE;
    }

    public void setTRANSPORTTYPE(String TRANSPORTTYPE) {
        this.TRANSPORTTYPE = TRANSPORTTYPE;
    }

    /**
     * A String, so summing counts across rows needs parsing, and any parse must cope with null or
     * non-numeric text.
     */
    public String getVEHCNT() {
        return VEHCNT;
    }

    public void setVEHCNT(String VEHCNT) {
        this.VEHCNT = VEHCNT;
    }
}
