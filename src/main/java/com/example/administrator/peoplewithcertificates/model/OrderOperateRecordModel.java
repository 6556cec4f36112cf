/*
 * Holds one record of eight strings with getter/setter pairs and no logic, and implements
 * Serializable. Every value, including the start and end times, stays text, so callers parse or
 * compare them themselves.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

//命令操作记录
public class OrderOperateRecordModel implements Serializable {

    private String VSEQNID;
    private String EMPID;
    private String CPH;
    private String TEAMNO;
    private String CITYNAME;
    /**
     * Nothing checks that END_TIME is not earlier than START_TIME, and either one may be null.
     */
    private String START_TIME;
    private String END_TIME;
    private String VALUE;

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

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String CPH) {
        this.CPH = CPH;
    }

    public String getTEAMNO() {
        return TEAMNO;
    }

    public void setTEAMNO(String TEAMNO) {
        this.TEAMNO = TEAMNO;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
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

    public String getVALUE() {
        return VALUE;
    }

    public void setVALUE(String VALUE) {
        this.VALUE = VALUE;
    }
}
