/*
 * Holds nineteen String fields, all with plain getters and setters and no logic. It implements
 * Serializable without a declared serialVersionUID, so adding, removing or renaming a member
 * changes the computed id. Copies serialized before such a change will then no longer load.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class CompanyInfoModel implements Serializable{

    private String EmpId;
    private String CompanyName;
    private String Address;
    private String CityName;
    private String CompManageTele;
    /**
     * EditTime and CheckTime are raw text with no format enforced. Ordering them as strings
     * follows time order only when every value has the same zero-padded layout.
     */
    private String EditTime;
    private String CheckTime;
    private String CheckState;
    /**
     * Score and the OldCar, SmartCar, DriverCnt and AllCar values are Strings. Any arithmetic on
     * them must parse each one and handle null or non-numeric text first, or parseInt throws.
     */
    private String Score;
    private String V_seqn;
    private String OldCar;
    private String SmartCar;
    private String DriverCnt;
    private String AllCar;
    private String ClientType;
    private String SafePerson;
    /**
     * A String, not a boolean. Its accessors keep the same spelling, getIsBlcak and setIsBlcak, so
     * callers must match it exactly.
     */
    private String IsBlcak;
    private String Pid;
    private String RoadLicense;

    public String getRoadLicense() {
        return RoadLicense;
    }

    /**
     * The parameter differs from the field only by the case of its first letter, so the
     * unqualified assignment writes the field. Giving them the same name would turn this into a
     * self-assignment.
     */
    public void setRoadLicense(String roadLicense) {
        RoadLicense = roadLicense;
    }

    public String getEmpId() {
        return EmpId;
    }

    public void setEmpId(String EmpId) {
        this.EmpId = EmpId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getCompManageTele() {
        return CompManageTele;
    }

    public void setCompManageTele(String CompManageTele) {
        this.CompManageTele = CompManageTele;
    }

    public String getEditTime() {
        return EditTime;
    }

    public void setEditTime(String EditTime) {
        this.EditTime = EditTime;
    }

    public String getCheckTime() {
        return CheckTime;
    }

    public void setCheckTime(String CheckTime) {
        this.CheckTime = CheckTime;
    }

    public String getCheckState() {
        return CheckState;
    }

    public void setCheckState(String CheckState) {
        this.CheckState = CheckState;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String Score) {
        this.Score = Score;
    }

    public String getV_seqn() {
        return V_seqn;
    }

    public void setV_seqn(String V_seqn) {
        this.V_seqn = V_seqn;
    }

    public String getOldCar() {
        return OldCar;
    }

    public void setOldCar(String OldCar) {
        this.OldCar = OldCar;
    }

    public String getSmartCar() {
        return SmartCar;
    }

    public void setSmartCar(String SmartCar) {
        this.SmartCar = SmartCar;
    }

    public String getAllCar() {
        return AllCar;
    }

    public void setAllCar(String AllCar) {
        this.AllCar = AllCar;
    }

    public String getDriverCnt() {
        return DriverCnt;
    }

    public void setDriverCnt(String DriverCnt) {
        this.DriverCnt = DriverCnt;
    }

    public String getClientType() {
        return ClientType;
    }

    public void setClientType(String ClientType) {
        this.ClientType = ClientType;
    }

    public String getSafePerson() {
        return SafePerson;
    }

    public void setSafePerson(String SafePerson) {
        this.SafePerson = SafePerson;
    }

    public String getIsBlcak() {
        return IsBlcak;
    }

    public void setIsBlcak(String IsBlcak) {
        this.IsBlcak = IsBlcak;
    }

    public String getPid() {
        return Pid;
    }

    public void setPid(String Pid) {
        this.Pid = Pid;
    }
}
