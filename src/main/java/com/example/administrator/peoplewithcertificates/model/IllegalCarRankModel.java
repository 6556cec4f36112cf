/*
 * Holds four String values for one ranking row, with plain accessors and no checks.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class IllegalCarRankModel implements Serializable {

    private String CPH;
    private String SVNUM;
    private String TEAMNO;
    /**
     * CNT is a String, so ordering rows by it numerically needs parsing first; compared as text,
     * "10" sorts before "9".
     */
    private String CNT;

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String CPH) {
        this.CPH = CPH;
    }

    public String getSVNUM() {
        return SVNUM;
    }

    public void setSVNUM(String SVNUM) {
        this.SVNUM = SVNUM;
    }

    public String getTEAMNO() {
        return TEAMNO;
    }

    public void setTEAMNO(String TEAMNO) {
        this.TEAMNO = TEAMNO;
    }

    public String getCNT() {
        return CNT;
    }

    public void setCNT(String CNT) {
        this.CNT = CNT;
    }
}
