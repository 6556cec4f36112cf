/*
 * Serializable record of four strings and an int colour code for one managed source site. The
 * class only stores what it is given and does not interpret ENDSTATE or COLOR.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class AreaSourceManageModel implements Serializable {


    /**
     * ID : 40
     * XMMC : 六安工地1
     * CONT_TYPE : 粉
     * ENDSTATE : 0
     * COLOR : 2
     */

    private String ID;
    private String XMMC;
    private String CONT_TYPE;
    private String ENDSTATE;
    /**
     * An int, unlike the string fields, so a missing value reads as 0 rather than null.
     */
    private int COLOR;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getXMMC() {
        return XMMC;
    }

    public void setXMMC(String XMMC) {
        this.XMMC = XMMC;
    }

    public String getCONT_TYPE() {
        return CONT_TYPE;
    }

    public void setCONT_TYPE(String CONT_TYPE) {
        this.CONT_TYPE = CONT_TYPE;
    }

    /**
     * Kept as a String, so checks against a state must compare text.
     */
    public String getENDSTATE() {
        return ENDSTATE;
    }

    public void setENDSTATE(String ENDSTATE) {
        this.ENDSTATE = ENDSTATE;
    }

    public int getCOLOR() {
        return COLOR;
    }

    public void setCOLOR(int COLOR) {
        this.COLOR = COLOR;
    }
}
