/*
 * Holds one driver's details as fifteen String fields, each with a plain get/set pair. Its first
 * ten fields match DirectoryLibraryDriverSearchEntity name for name, and it adds CityName,
 * DriNumDate, LicenceNum, LicenceDate and ZJCX. The two types are unrelated, so copying between
 * them means setting each field. It implements Serializable, which holds only while every field
 * type stays serializable. Date values are kept as raw strings, so nothing here parses or checks
 * them.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class DriverInfoModel implements Serializable {

    private String CompanyName;
    private String EmpId;
    private String DriverName;
    private String PhoneNum; //驾驶员电话
    private String Cph; //驾驶员车牌号
    private String vseqnid; //车辆技术参数ID
    private String DriverNum; //身份证号
    private String Sex;
    private String SVNum; //服务编号
    private String ID;
    private String CityName;
    private String DriNumDate;
    private String LicenceNum;
    private String LicenceDate;
    private String ZJCX;

    public String getCompanyName() {
        return CompanyName;
    }

    /**
     * The parameter and the field differ only in first-letter case, so this assignment reaches the
     * field. Renaming the parameter to CompanyName would turn it into a self-assignment that drops
     * the value. The same holds for every other setter here written without this.
     */
    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getEmpId() {
        return EmpId;
    }

    public void setEmpId(String empId) {
        EmpId = empId;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    public String getCph() {
        return Cph;
    }

    public void setCph(String cph) {
        Cph = cph;
    }

    public String getVseqnid() {
        return vseqnid;
    }

    public void setVseqnid(String vseqnid) {
        this.vseqnid = vseqnid;
    }

    public String getDriverNum() {
        return DriverNum;
    }

    public void setDriverNum(String driverNum) {
        DriverNum = driverNum;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getSVNum() {
        return SVNum;
    }

    public void setSVNum(String SVNum) {
        this.SVNum = SVNum;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getDriNumDate() {
        return DriNumDate;
    }

    public void setDriNumDate(String driNumDate) {
        DriNumDate = driNumDate;
    }

    public String getLicenceNum() {
        return LicenceNum;
    }

    public void setLicenceNum(String licenceNum) {
        LicenceNum = licenceNum;
    }

    public String getLicenceDate() {
        return LicenceDate;
    }

    public void setLicenceDate(String licenceDate) {
        LicenceDate = licenceDate;
    }

    public String getZJCX() {
        return ZJCX;
    }

    /**
     * The parameter has the field's exact name, so this. is required. Without it the parameter
     * would assign to itself.
     */
    public void setZJCX(String ZJCX) {
        this.ZJCX = ZJCX;
    }
}
