/*
 * Holds one company entry as a Serializable set of String fields: name, EmpId key, address, city,
 * management phone, edit and check times, check state, score, a sequence value, and the OldCar and
 * SmartCar values. Its EmpId and CompanyName fields share names with
 * DirectoryLibraryCompanyIntemInfo, which holds only those two. No code here converts between the
 * two classes.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class DirectoryLibraryCompanyInfo implements Serializable {
    private String CompanyName;
    private String EmpId;
    private String CheckTime;
    private String Address;
    private String CityName;
    private String CompManageTele;
    private String EditTime;
    private String CheckState;
    /**
     * Score is text, and no range or format is enforced here.
     */
    private String Score;
    private String V_seqn;
    /**
     * OldCar and SmartCar are Strings, so any count or flag they carry must be parsed by the
     * caller. Null means the value was never set.
     */
    private String OldCar;
    private String SmartCar;

    public String getOldCar() {
        return OldCar;
    }

    public void setOldCar(String oldCar) {
        OldCar = oldCar;
    }

    public String getSmartCar() {
        return SmartCar;
    }

    public void setSmartCar(String smartCar) {
        SmartCar = smartCar;
    }

    public String getEmpId() {
        return EmpId;
    }

    public void setEmpId(String empId) {
        EmpId = empId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getCompManageTele() {
        return CompManageTele;
    }

    public void setCompManageTele(String compManageTele) {
        CompManageTele = compManageTele;
    }

    public String getEditTime() {
        return EditTime;
    }

    public void setEditTime(String editTime) {
        EditTime = editTime;
    }

    public String getCheckTime() {
        return CheckTime;
    }

    public void setCheckTime(String checkTime) {
        CheckTime = checkTime;
    }

    public String getCheckState() {
        return CheckState;
    }

    public void setCheckState(String checkState) {
        CheckState = checkState;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }

    public String getV_seqn() {
        return V_seqn;
    }

    public void setV_seqn(String v_seqn) {
        V_seqn = v_seqn;
    }
}
