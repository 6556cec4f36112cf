/*
 * Holds one row of the route application list as plain fields matching the sample record below.
 * Every value is a String except IS_EDIT, which is an int. The getters and setters pass values
 * through unchanged, so nulls and empty strings reach callers as received. Unlike RouteSubDetail,
 * this class does not implement Serializable.
 */
package com.example.administrator.peoplewithcertificates.model;

/**
 * 路线申请子类列表
 */
public class RouteSubEntity {


    /**
     * TITLE : GD-1006南海道班至横江道班
     * RUNSTATE : 停运
     * VEHCNT : 3
     * START_ADDRESS : 12312311231a
     * END_ADDRESS : sadasdas
     * ID : efa1367847b44132ab10a13f959359c9
     * CHECK_STATE : 审核中
     * WLTYPE : 1
     * IS_EDIT : 1
     * LINEID : 1127ec70c8024b1982d6d143001cba33
     * ENDDATE : 2018-02-07
     * STARTDATE : 2018-02-05
     * STATE : -1
     */

    private String TITLE;
    private String RUNSTATE;
    /**
     * VEHCNT is a count carried as text (sample 3), so arithmetic on it needs parsing by the
     * caller.
     */
    private String VEHCNT;
    private String START_ADDRESS;
    private String END_ADDRESS;
    private String ID;
    private String CONSTLINKER;
    private String CONSTPHONE;
    /**
     * Holds status text; the sample value 审核中 equals RouteSubDetail.EXAMIE.
     */
    private String CHECK_STATE;
    private String WLTYPE;
    /**
     * IS_EDIT is a primitive int, so a value never assigned reads as 0 rather than null; the
     * sample holds 1.
     */
    private int IS_EDIT;
    private String LINEID;
    private String ENDDATE;
    private String STARTDATE;
    /**
     * STATE is a String even though the sample holds -1, so any numeric test must parse it first.
     * RUNSTATE, by contrast, holds text such as 停运.
     */
    private String STATE;

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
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

    public String getCHECK_STATE() {
        return CHECK_STATE;
    }

    public void setCHECK_STATE(String CHECK_STATE) {
        this.CHECK_STATE = CHECK_STATE;
    }

    public String getWLTYPE() {
        return WLTYPE;
    }

    public void setWLTYPE(String WLTYPE) {
        this.WLTYPE = WLTYPE;
    }

    public int getIS_EDIT() {
        return IS_EDIT;
    }

    public void setIS_EDIT(int IS_EDIT) {
        this.IS_EDIT = IS_EDIT;
    }

    public String getVEHCNT() {
        return VEHCNT;
    }

    public void setVEHCNT(String VEHCNT) {
        this.VEHCNT = VEHCNT;
    }

    public String getRUNSTATE() {
        return RUNSTATE;
    }

    public void setRUNSTATE(String RUNSTATE) {
        this.RUNSTATE = RUNSTATE;
    }

    public String getLINEID() {
        return LINEID;
    }

    public void setLINEID(String LINEID) {
        this.LINEID = LINEID;
    }

    public String getSTARTDATE() {
        return STARTDATE;
    }

    public void setSTARTDATE(String STARTDATE) {
        this.STARTDATE = STARTDATE;
    }

    public String getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(String ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }
}
