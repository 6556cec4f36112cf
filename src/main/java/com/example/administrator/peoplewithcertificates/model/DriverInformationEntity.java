/*
 * Holds nine String values about a driver and vehicle, each with a get/set pair and no other
 * logic. Unlike DriverInfoModel it does not implement Serializable. Its id accessor is spelled
 * getEmpid rather than getEmpId, so code moving data between the two types must map that name by
 * hand.
 */
package com.example.administrator.peoplewithcertificates.model;

public class DriverInformationEntity {

    private String DriverName;
    private String Cph;
    private String DriNumDate;
    /**
     * YearCheck appears only in this driver type. Like the other fields, it is an unparsed String
     * that stays null until setYearCheck is called.
     */
    private String YearCheck;
    private String Empid;
    private String CompanyName;
    private String ZJCX;
    private String PhoneNum;
    private String DriverNum;

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String DriverName) {
        this.DriverName = DriverName;
    }

    public String getCph() {
        return Cph;
    }

    public void setCph(String Cph) {
        this.Cph = Cph;
    }

    public String getDriNumDate() {
        return DriNumDate;
    }

    public void setDriNumDate(String DriNumDate) {
        this.DriNumDate = DriNumDate;
    }

    public String getYearCheck() {
        return YearCheck;
    }

    public void setYearCheck(String YearCheck) {
        this.YearCheck = YearCheck;
    }

    public String getEmpid() {
        return Empid;
    }

    public void setEmpid(String Empid) {
        this.Empid = Empid;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getZJCX() {
        return ZJCX;
    }

    public void setZJCX(String ZJCX) {
        this.ZJCX = ZJCX;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String PhoneNum) {
        this.PhoneNum = PhoneNum;
    }

    public String getDriverNum() {
        return DriverNum;
    }

    public void setDriverNum(String DriverNum) {
        this.DriverNum = DriverNum;
    }
}
