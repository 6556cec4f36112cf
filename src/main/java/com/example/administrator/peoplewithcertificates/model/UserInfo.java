/*
 * Holds the signed-in user's profile fields, plus one shared current instance in a static slot:
 * setUserInfo stores it and any code can read it back with getUserInfo. Role checks are static
 * predicates that take an instance and return false for null. They compare GROUPID, USERTYPE and
 * ISMINEAREA against fixed code strings using TextUtils.equals, which treats two nulls as equal
 * and a null against a code as unequal. GROUPID sets the broad role, and for regulator-group users
 * USERTYPE sets the department. The same code string therefore means different things depending on
 * which field it is compared with.
 */
package com.example.administrator.peoplewithcertificates.model;

import android.text.TextUtils;

public class UserInfo {
    /**
     * The shared current user is a plain public static field with no synchronization. It is null
     * until setUserInfo runs, and each call replaces the previous user for every reader.
     */
    public static UserInfo userInfo;

    private String GROUPID;
    private String FILEID;
    private String USERNAME;
    private String ISMINEAREA;
    private String USERID;
    private String PID;
    private String MQTTURL;
    private String MQTTLOGID;
    private String MQTTPWD;
    private String account;
    private String USERTYPE;

    public String getUSERTYPE() {
        return USERTYPE;
    }

    public void setUSERTYPE(String usertype) {
        USERTYPE = usertype;
    }

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getMQTTURL() {
        return MQTTURL;
    }

    public void setMQTTURL(String MQTTURL) {
        this.MQTTURL = MQTTURL;
    }

    public String getMQTTLOGID() {
        return MQTTLOGID;
    }

    public void setMQTTLOGID(String MQTTLOGID) {
        this.MQTTLOGID = MQTTLOGID;
    }

    public String getMQTTPWD() {
        return MQTTPWD;
    }

    public void setMQTTPWD(String MQTTPWD) {
        this.MQTTPWD = MQTTPWD;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getGROUPID() {
        return GROUPID;
    }

    public void setGROUPID(String GROUPID) {
        this.GROUPID = GROUPID;
    }

    public String getFILEID() {
        return FILEID;
    }

    public void setFILEID(String FILEID) {
        this.FILEID = FILEID;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfo userInfo) {
        UserInfo.userInfo = userInfo;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getISMINEAREA() {
        return ISMINEAREA;
    }

    public void setISMINEAREA(String ISMINEAREA) {
        this.ISMINEAREA = ISMINEAREA;
    }

    /**
     * GROUPID codes. Only CLERKOFWORKS is public, so other classes can compare against it
     * directly; the rest are used only by the predicates below.
     */
    public static final String CLERKOFWORKS = "1";//作业人员
    private static final String REGULATOR = "2";//监管部门
    private static final String COMPANY = "3";//企业
    private static final String DRIVER = "4";//司机

    /**
     * USERTYPE codes. These reuse the GROUPID digits: "1" is both CLERKOFWORKS and ZTB. A USERTYPE
     * match is therefore only meaningful together with the regulator-group check that each
     * department predicate performs.
     */
    private static final String ZTB = "1";//中铁八局
    private static final String SHIZHENG = "2";//市政部
    private static final String ZHIFAJU = "3";//执法局
    private static final String POLICE = "4";//图斑公安
    private static final String DEPARTMENTOFTRANSPORTATION = "5";//运输运政
    private static final String COUNTY_S = "6";//区县市政部
    private static final String GTJ = "10";//高铁局
    private static final String CITY_ZJ = "11";//淄川交通局
    private static final String CITY_S = "12";//淄博住建局
    private static final String CITY_Z = "9";//淄川住建局
    /**
     * The ISMINEAREA value that marks a mine-area worker. It shares the digit "1" with
     * CLERKOFWORKS and ZTB but is only ever compared against ISMINEAREA.
     */
    private static final String MINEAREA = "1";

    /**
     * A worker with GROUPID "1" counts as mine-area only if ISMINEAREA is exactly "1". Together
     * with isCLERKOFWORKS this splits group "1" in two, so for any non-null user at most one of
     * the two returns true.
     */
    public static boolean isMineArea(UserInfo info) {
        if (info == null) return false;
        return TextUtils.equals(CLERKOFWORKS, info.getGROUPID()) && TextUtils.equals(info.getISMINEAREA(), MINEAREA);
    }

    /**
     * This is the other half of group "1". An ISMINEAREA that is null, empty or anything other
     * than "1" makes it true; for example, GROUPID "1" with ISMINEAREA unset returns true here and
     * false from isMineArea.
     */
    public static boolean isCLERKOFWORKS(UserInfo info) {
        if (info == null) return false;
        return TextUtils.equals(CLERKOFWORKS, info.getGROUPID()) && !TextUtils.equals(info.getISMINEAREA(), MINEAREA);
    }

    /**
     * Department predicates like this one first require the regulator group. So a company user
     * with GROUPID "3" and USERTYPE "1" is not ZTB.
     */
    public static boolean isZTB(UserInfo info) {
        if (info == null) return false;
        return isGovernment(info) && TextUtils.equals(ZTB, info.getUSERTYPE());
    }

    public static boolean isZHIFAJU(UserInfo info) {
        if (info == null) return false;
        return isGovernment(info) && TextUtils.equals(ZHIFAJU, info.getUSERTYPE());
    }

    public static boolean isDEPARTMENTOFTRANSPORTATION(UserInfo info) {
        if (info == null) return false;
        return isGovernment(info) && TextUtils.equals(DEPARTMENTOFTRANSPORTATION, info.getUSERTYPE());
    }


    public static boolean isCOMPANY(UserInfo info) {
        if (info == null) return false;
        return TextUtils.equals(COMPANY, info.getGROUPID());
    }

    public static boolean isDRIVER(UserInfo info) {
        if (info == null) return false;
        return TextUtils.equals(DRIVER, info.getGROUPID());
    }

    /**
     * Runs the same test as isGovernment: both return true exactly when GROUPID is "2".
     */
    public static boolean isRegulatoryAuthorities(UserInfo info) {
        if (info == null) return false;
        return TextUtils.equals(REGULATOR, info.getGROUPID());
    }

    public static boolean isSHIZHENG(UserInfo info) {
        if (info == null) return false;
        return isGovernment(info) && TextUtils.equals(SHIZHENG, info.getUSERTYPE());
    }

    public static boolean isPOLICE(UserInfo info) {
        if (info == null) return false;
        return isGovernment(info) && TextUtils.equals(POLICE, info.getUSERTYPE());
    }

    /**
     * This checks USERTYPE and then GROUPID directly instead of calling isGovernment, but the
     * result is the same. GROUPID "2" with USERTYPE "10" returns true here and from isGovernment,
     * while isZTB returns false.
     */
    public static boolean isGTJ(UserInfo info) {
        if (info == null) return false;
        return TextUtils.equals(GTJ, info.getUSERTYPE()) && TextUtils.equals(REGULATOR, info.getGROUPID());
    }

    public static boolean isCOUNTY_S(UserInfo info) {
        if (info == null) return false;
        return TextUtils.equals(COUNTY_S, info.getUSERTYPE()) && TextUtils.equals(REGULATOR, info.getGROUPID());
    }

    public static boolean isCITY_S(UserInfo info) {
        if (info == null) return false;
        return TextUtils.equals(CITY_S, info.getUSERTYPE()) && TextUtils.equals(REGULATOR, info.getGROUPID());
    }

    public static boolean isCITY_ZJ(UserInfo info) {
        if (info == null) return false;
        return TextUtils.equals(CITY_ZJ, info.getUSERTYPE()) && TextUtils.equals(REGULATOR, info.getGROUPID());
    }

    public static boolean isCITY_Z(UserInfo info) {
        if (info == null) return false;
        return TextUtils.equals(CITY_Z, info.getUSERTYPE()) && TextUtils.equals(REGULATOR, info.getGROUPID());
    }

    /**
     * isZTB, isZHIFAJU, isDEPARTMENTOFTRANSPORTATION, isSHIZHENG and isPOLICE all build on this
     * check, so changing it changes all five.
     */
    public static boolean isGovernment(UserInfo info) {
        if (info == null) return false;
        return TextUtils.equals(REGULATOR, info.getGROUPID());
    }

}
