/*
 * Holds a terminal number and a filing number for one vehicle as strings, with plain accessors and
 * a toString for logging.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class TypeMuckCarEntity implements Serializable {

    private String IMEI;//渣土车终端编号
    private String BDID;//渣土车备案号

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getBDID() {
        return BDID;
    }

    public void setBDID(String BDID) {
        this.BDID = BDID;
    }

    /**
     * A null field prints as the word null inside the quotes. For example, IMEI "A" with BDID
     * unset gives TypeMuckCarEntity{IMEI='A', BDID='null'}.
     */
    @Override
    public String toString() {
        return "TypeMuckCarEntity{" +
                "IMEI='" + IMEI + '\'' +
                ", BDID='" + BDID + '\'' +
                '}';
    }
}
