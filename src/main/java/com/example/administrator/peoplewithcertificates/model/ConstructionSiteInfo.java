/*
 * Holds three String values with plain getters and setters. It does not implement Serializable,
 * and every field is null until set.
 */
package com.example.administrator.peoplewithcertificates.model;

public class ConstructionSiteInfo {
    private String COMPANYNAME;
    /**
     * Kept as text and never parsed or checked here.
     */
    private String FILEID;
    private String TITLE;

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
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
}
