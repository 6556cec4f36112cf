/*
 * Holds one detail record of ten text fields, read and written through plain accessors that
 * neither copy nor check values. It shares CPH, VSEQNID and EMPID with
 * ElectronicFencingNoticeDetail and adds IN_TIME, OUT_TIME, ISALARM and V_SEQN, all kept as text.
 */
package com.example.administrator.peoplewithcertificates.model;

/**
 * Not Serializable, so it cannot go through Java object serialization, and every field starts
 * null.
 */
public class EntryAndExitDetail {
    private String COMPANYNAME;
    private String ID;
    private String CRAWLNAME;
    private String IN_TIME;
    private String OUT_TIME;
    /**
     * ISALARM is a String, not a boolean, so callers must compare its text and handle null
     * themselves.
     */
    private String ISALARM;
    private String CPH;
    private String VSEQNID;
    private String EMPID;
    private String V_SEQN;

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String CPH) {
        this.CPH = CPH;
    }

    public String getVSEQNID() {
        return VSEQNID;
    }

    public void setVSEQNID(String VSEQNID) {
        this.VSEQNID = VSEQNID;
    }

    public String getEMPID() {
        return EMPID;
    }

    public void setEMPID(String EMPID) {
        this.EMPID = EMPID;
    }

    public String getV_SEQN() {
        return V_SEQN;
    }

    /**
     * The parameter differs from the field only in case, so the assignment needs no this
     * qualifier.
     */
    public void setV_SEQN(String v_SEQN) {
        V_SEQN = v_SEQN;
    }

        public String getCOMPANYNAME() {
            return COMPANYNAME;
        }

        public void setCOMPANYNAME(String COMPANYNAME) {
            this.COMPANYNAME = COMPANYNAME;
        }

        public String getCRAWLNAME() {
            return CRAWLNAME;
        }

        public void setCRAWLNAME(String CRAWLNAME) {
            this.CRAWLNAME = CRAWLNAME;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getIN_TIME() {
            return IN_TIME;
        }

        public void setIN_TIME(String IN_TIME) {
            this.IN_TIME = IN_TIME;
        }

        public String getOUT_TIME() {
            return OUT_TIME;
        }

        public void setOUT_TIME(String OUT_TIME) {
            this.OUT_TIME = OUT_TIME;
        }

        public String getISALARM() {
            return ISALARM;
        }

        public void setISALARM(String ISALARM) {
            this.ISALARM = ISALARM;
        }


}
