/*
 * Serializable record of four strings for one blacklisted company entry. Values are passed through
 * unchanged by the getters and setters.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the members breaks reading instances serialized
 * earlier.
 */
public class BlacklistCompanyModel implements Serializable{

    private String EMPID;
    private String COMPANYNAME;
    private String CITYNAME;
    private String EDITTIME;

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

    public String getEDITTIME() {
        return EDITTIME;
    }

    public void setEDITTIME(String EDITTIME) {
        this.EDITTIME = EDITTIME;
    }
}
