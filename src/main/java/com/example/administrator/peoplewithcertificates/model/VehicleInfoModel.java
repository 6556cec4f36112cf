/*
 * Serializable pair of two Strings, cph and vseqnid, each with a plain getter and setter and null
 * until set.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class VehicleInfoModel implements Serializable {
    private String cph;
    private String vseqnid;

    public String getCph() {
        return cph;
    }

    public void setCph(String cph) {
        this.cph = cph;
    }

    public String getVseqnid() {
        return vseqnid;
    }

    public void setVseqnid(String vseqnid) {
        this.vseqnid = vseqnid;
    }
}
