/*
 * Holds one record of five text fields with plain accessors. It is not Serializable, and ISALARM
 * is text rather than a boolean, so callers must compare its value and handle null themselves.
 */
package com.example.administrator.peoplewithcertificates.model;

public class EntryAndExitRecordInfo {

    private String CPH;
    /**
     * PASSTIME is kept as an unparsed String, so ordering or comparing records by it requires
     * parsing by the caller.
     */
    private String PASSTIME;
    private String PASSID;
    private String ISALARM;
    private String CRAWLNAME;

    public String getPASSTIME() {
        return PASSTIME;
    }

    public void setPASSTIME(String PASSTIME) {
        this.PASSTIME = PASSTIME;
    }

    public String getPASSID() {
        return PASSID;
    }

    public void setPASSID(String PASSID) {
        this.PASSID = PASSID;
    }

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String CPH) {
        this.CPH = CPH;
    }

    public String getCRAWLNAME() {
        return CRAWLNAME;
    }

    public void setCRAWLNAME(String CRAWLNAME) {
        this.CRAWLNAME = CRAWLNAME;
    }

    public String getISALARM() {
        return ISALARM;
    }

    public void setISALARM(String ISALARM) {
        this.ISALARM = ISALARM;
    }
}
