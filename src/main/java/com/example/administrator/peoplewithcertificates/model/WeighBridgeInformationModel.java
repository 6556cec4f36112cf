/*
 * Serializable bean of String fields for car number, serial, weights, record time, team and XMMC,
 * plus an int IS_ALARM, each behind a plain getter and setter.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class WeighBridgeInformationModel implements Serializable {

    private String CARNUMBER;
    private String SERIAL;
    private String CROSSWEIGHT;
    private String TARE;
    /**
     * IS_ALARM is a primitive int, so it reads 0 when never set and can never be null. Every other
     * field here starts as null.
     */
    private int IS_ALARM;
    private String RECORDTIME;
    private String TEAMNO;

    private String XMMC;

    public String getXMMC() {
        return XMMC;
    }

    public void setXMMC(String XMMC) {
        this.XMMC = XMMC;
    }

    public String getCARNUMBER() {
        return CARNUMBER;
    }

    public void setCARNUMBER(String CARNUMBER) {
        this.CARNUMBER = CARNUMBER;
    }

    public String getSERIAL() {
        return SERIAL;
    }

    public void setSERIAL(String SERIAL) {
        this.SERIAL = SERIAL;
    }

    /**
     * CROSSWEIGHT and TARE are text, so a caller needing their numeric values parses them and must
     * handle null or non-numeric input.
     */
    public String getCROSSWEIGHT() {
        return CROSSWEIGHT;
    }

    public void setCROSSWEIGHT(String CROSSWEIGHT) {
        this.CROSSWEIGHT = CROSSWEIGHT;
    }

    public String getTARE() {
        return TARE;
    }

    public void setTARE(String TARE) {
        this.TARE = TARE;
    }

    public int getIS_ALARM() {
        return IS_ALARM;
    }

    public void setIS_ALARM(int IS_ALARM) {
        this.IS_ALARM = IS_ALARM;
    }

    public String getRECORDTIME() {
        return RECORDTIME;
    }

    public void setRECORDTIME(String RECORDTIME) {
        this.RECORDTIME = RECORDTIME;
    }

    public String getTEAMNO() {
        return TEAMNO;
    }

    public void setTEAMNO(String TEAMNO) {
        this.TEAMNO = TEAMNO;
    }
}
