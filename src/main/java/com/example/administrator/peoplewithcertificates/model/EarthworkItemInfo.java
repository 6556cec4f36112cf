/*
 * Holds one record of seven text values. Each value has a getter and setter pair that stores and
 * returns the reference unchanged, with no validation or defaults. Every field is null until its
 * setter runs, so any caller reading a value must handle null.
 */
package com.example.administrator.peoplewithcertificates.model;

/**
 * Unlike several sibling models, it does not implement Serializable, so Java object serialization
 * of an instance fails with NotSerializableException.
 */
public class EarthworkItemInfo {

    private String FILEID;
    private String TITLE;
    private String CONTACT;
    private String CONTACT_TEL;
    private String RECORDTIME;
    private String ENDSTATE;
    private String RELEASE_TYPE;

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

    public String getCONTACT() {
        return CONTACT;
    }

    public void setCONTACT(String CONTACT) {
        this.CONTACT = CONTACT;
    }

    public String getCONTACT_TEL() {
        return CONTACT_TEL;
    }

    public void setCONTACT_TEL(String CONTACT_TEL) {
        this.CONTACT_TEL = CONTACT_TEL;
    }

    public String getRECORDTIME() {
        return RECORDTIME;
    }

    public void setRECORDTIME(String RECORDTIME) {
        this.RECORDTIME = RECORDTIME;
    }

    public String getENDSTATE() {
        return ENDSTATE;
    }

    public void setENDSTATE(String ENDSTATE) {
        this.ENDSTATE = ENDSTATE;
    }

    public String getRELEASE_TYPE() {
        return RELEASE_TYPE;
    }

    public void setRELEASE_TYPE(String RELEASE_TYPE) {
        this.RELEASE_TYPE = RELEASE_TYPE;
    }
}
