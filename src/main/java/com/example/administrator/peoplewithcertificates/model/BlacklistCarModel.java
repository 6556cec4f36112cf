/*
 * Serializable record of five strings for one blacklisted vehicle entry. Each field is accessed
 * only through its own getter and setter.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class BlacklistCarModel implements Serializable {

    private String CPH;
    private String VSEQNID;
    private String CITYNAME;
    /**
     * EDITTIME is kept as raw text; sorting by it compares strings unless the caller parses it.
     */
    private String EDITTIME;
    private String COMPANYNAME;

    public String getVSEQNID() {
        return VSEQNID;
    }

    public void setVSEQNID(String VSEQNID) {
        this.VSEQNID = VSEQNID;
    }

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String CPH) {
        this.CPH = CPH;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    public String getEDITTIME() {
        return EDITTIME;
    }

    public void setEDITTIME(String EDITTIME) {
        this.EDITTIME = EDITTIME;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }
}
