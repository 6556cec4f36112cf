/*
 * Holds four String values, an ID, CNAME, ADDRESS and UPDATETIME, with a getter and setter each.
 * Only the default constructor exists, so fields start null, and nothing checks their format.
 */
package com.example.administrator.peoplewithcertificates.model;

public class DisposeFileItemEntity {
    private String ID;
    private String CNAME;
    private String ADDRESS;
    private String UPDATETIME;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCNAME() {
        return CNAME;
    }

    public void setCNAME(String CNAME) {
        this.CNAME = CNAME;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getUPDATETIME() {
        return UPDATETIME;
    }

    public void setUPDATETIME(String UPDATETIME) {
        this.UPDATETIME = UPDATETIME;
    }
}
