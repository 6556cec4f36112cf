/*
 * Holds eleven String values, among them an address, contact details, a volume, start and end
 * times, a record time, an end state and a release type, each behind a plain get/set pair. Every
 * value is stored as raw text, including the numeric and time-like ones. Nothing here parses
 * VOLUME or checks that START_TIME comes before END_TIME. The class is not Serializable and has
 * only the default constructor, so fields start null.
 */
package com.example.administrator.peoplewithcertificates.model;

public class EarthworkInfoEntity {

    private String ADDRESS;
    private String FILEID;
    private String TITLE;
    private String CONTACT;
    private String CONTACT_TEL;
    private String VOLUME;
    private String START_TIME;
    private String END_TIME;
    private String RECORDTIME;
    private String ENDSTATE;
    /**
     * Declared last but given the first accessors; field order has no effect on how the accessors
     * behave.
     */
    private String RELEASE_TYPE;

    public String getRELEASE_TYPE() {
        return RELEASE_TYPE;
    }

    public void setRELEASE_TYPE(String RELEASE_TYPE) {
        this.RELEASE_TYPE = RELEASE_TYPE;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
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

    public String getVOLUME() {
        return VOLUME;
    }

    public void setVOLUME(String VOLUME) {
        this.VOLUME = VOLUME;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public String getEND_TIME() {
        return END_TIME;
    }

    public void setEND_TIME(String END_TIME) {
        this.END_TIME = END_TIME;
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
}
