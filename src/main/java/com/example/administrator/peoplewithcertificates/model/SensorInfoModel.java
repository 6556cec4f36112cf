/*
 * Holds three sensor readings as Strings (sample: CX 45.2, KZ 29, JS 九速), returned by its getters
 * without parsing. It implements Serializable and has only String fields, so it serializes as is.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class SensorInfoModel implements Serializable {

    /**
     * CX : 45.2
     * KZ : 29
     * JS : 九速
     */

    private String CX;
    private String KZ;
    private String JS;

    public String getCX() {
        return CX;
    }

    public void setCX(String CX) {
        this.CX = CX;
    }

    public String getKZ() {
        return KZ;
    }

    public void setKZ(String KZ) {
        this.KZ = KZ;
    }

    public String getJS() {
        return JS;
    }

    public void setJS(String JS) {
        this.JS = JS;
    }
}
