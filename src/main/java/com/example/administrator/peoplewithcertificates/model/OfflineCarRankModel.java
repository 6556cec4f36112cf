/*
 * Holds one ranking row of four strings with getter/setter pairs and no logic, and implements
 * Serializable.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

//离线次数，排行
public class OfflineCarRankModel implements Serializable {
    private String VSEQNID;
    private String CPHM;
    /**
     * The count is text, so sorting on the raw strings would place "10" before "9"; parse it
     * before ordering rows.
     */
    private String CNT;
    private String SVNUM;

    public String getSVNUM() {
        return SVNUM;
    }

    public void setSVNUM(String SVNUM) {
        this.SVNUM = SVNUM;
    }

    public String getVSEQNID() {
        return VSEQNID;
    }

    public void setVSEQNID(String VSEQNID) {
        this.VSEQNID = VSEQNID;
    }

    public String getCPHM() {
        return CPHM;
    }

    public void setCPHM(String CPHM) {
        this.CPHM = CPHM;
    }

    public String getCNT() {
        return CNT;
    }

    public void setCNT(String CNT) {
        this.CNT = CNT;
    }
}
