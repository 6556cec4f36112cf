/*
 * Holds one item as Serializable string fields plus an int ROAD_TYPE, with plain getters and
 * setters. The one computed member, isExpire, reads ISEXPIRE, which has no getter or setter in
 * this class. It stays null unless it is filled from outside the accessors, for example by
 * deserialization or reflection. Some values come in pairs, a code and its _DESC text. The two are
 * stored side by side and never derived from each other.
 */
package com.example.administrator.peoplewithcertificates.model;

import android.text.TextUtils;

import java.io.Serializable;

public class RouteLineItemEntity implements Serializable {

    private String NAME;
    private String ID;
    /**
     * Kept separately from the int ROAD_TYPE; setting one does not change the other.
     */
    private String ROAD_TYPE_DESC;
    private String TYPE;
    private String ADDRESS;
    private String FTLB_DESC;
    private String COMPROPERTY;
    private String CONSTLINKER;
    private String CONSTPHONE;
    private String START_ADDRESS;
    private String STATE;
    private String END_ADDRESS;
    /**
     * Pairs with FTLB_DESC, which is set and read on its own.
     */
    private String FTLB;
    private int ROAD_TYPE;
    /**
     * Has no accessor; read only through isExpire.
     */
    private String ISEXPIRE;

    /**
     * TextUtils.equals handles null, so a null ISEXPIRE gives false rather than throwing. Only the
     * exact string "1" gives true: "1" gives true, while "0", " 1" and null give false.
     */
    public boolean isExpire() {
        return TextUtils.equals(ISEXPIRE,"1");
    }

    public String getSTART_ADDRESS() {
        return START_ADDRESS;
    }

    public void setSTART_ADDRESS(String START_ADDRESS) {
        this.START_ADDRESS = START_ADDRESS;
    }

    public String getEND_ADDRESS() {
        return END_ADDRESS;
    }

    public void setEND_ADDRESS(String END_ADDRESS) {
        this.END_ADDRESS = END_ADDRESS;
    }

    public String getFTLB_DESC() {
        return FTLB_DESC;
    }

    public void setFTLB_DESC(String FTLB_DESC) {
        this.FTLB_DESC = FTLB_DESC;
    }

    public String getROAD_TYPE_DESC() {
        return ROAD_TYPE_DESC;
    }

    public void setROAD_TYPE_DESC(String ROAD_TYPE_DESC) {
        this.ROAD_TYPE_DESC = ROAD_TYPE_DESC;
    }

    public String getFTLB() {
        return FTLB;
    }

    public void setFTLB(String FTLB) {
        this.FTLB = FTLB;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getCOMPROPERTY() {
        return COMPROPERTY;
    }

    public void setCOMPROPERTY(String COMPROPERTY) {
        this.COMPROPERTY = COMPROPERTY;
    }

    public String getCONSTLINKER() {
        return CONSTLINKER;
    }

    public void setCONSTLINKER(String CONSTLINKER) {
        this.CONSTLINKER = CONSTLINKER;
    }

    public String getCONSTPHONE() {
        return CONSTPHONE;
    }

    public void setCONSTPHONE(String CONSTPHONE) {
        this.CONSTPHONE = CONSTPHONE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public int getROAD_TYPE() {
        return ROAD_TYPE;
    }

    public void setROAD_TYPE(int ROAD_TYPE) {
        // Defaults to 0 until set; nothing checks the range of values passed in.
        this.ROAD_TYPE = ROAD_TYPE;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}
