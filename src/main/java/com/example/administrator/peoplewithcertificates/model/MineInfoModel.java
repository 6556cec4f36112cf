/*
 * Carries three String values plus an isChecked flag that defaults to false, so selection state
 * travels with the item.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class MineInfoModel implements Serializable{

    private String ID;
    private String XMMC;
    private String CITYNAME;
    /**
     * The boolean follows the JavaBean naming pair isChecked and setChecked, so there is no
     * getIsChecked.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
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
}
