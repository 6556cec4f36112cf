/*
 * Holds two String values, ID and XMMC, with plain getters and setters. Both stay null until set,
 * and the class does not implement Serializable.
 */
package com.example.administrator.peoplewithcertificates.model;

public class ConstructionSiteItemInfo {
    private String ID;
    private String XMMC;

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
}
