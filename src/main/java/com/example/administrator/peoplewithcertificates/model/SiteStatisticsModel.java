/*
 * Holds one site row of a statistics list: ids, project name, city, an end-state text, and two int
 * fields. CONT_TYPE and COLOR are primitives, so they read as 0 when never assigned, while the
 * String fields read as null. Nothing is parsed or checked here.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class SiteStatisticsModel implements Serializable {

    /**
     * CONT_TYPE : 1
     * ID : 6e8193bab59b430fa815c4799d9cd77a
     * XMMC : 广州工程
     * CITYNAME : 天河
     * CONSTRUCTION_ID : bf9456d964344e38b2c5b65860b5d580
     * ENDSTATE :  待整改
     * COLOR : 16777215
     */

    private int CONT_TYPE;
    private String ID;
    private String XMMC;
    private String CITYNAME;
    private String CONSTRUCTION_ID;
    /**
     * The sample ENDSTATE starts with a space ( 待整改), so an exact comparison against fixed text
     * would not match it without trimming.
     */
    private String ENDSTATE;
    /**
     * Kept as an int exactly as received (sample 16777215); no conversion is applied here.
     */
    private int COLOR;

    public int getCONT_TYPE() {
        return CONT_TYPE;
    }

    public void setCONT_TYPE(int CONT_TYPE) {
        this.CONT_TYPE = CONT_TYPE;
    }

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

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    public String getCONSTRUCTION_ID() {
        return CONSTRUCTION_ID;
    }

    public void setCONSTRUCTION_ID(String CONSTRUCTION_ID) {
        this.CONSTRUCTION_ID = CONSTRUCTION_ID;
    }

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
