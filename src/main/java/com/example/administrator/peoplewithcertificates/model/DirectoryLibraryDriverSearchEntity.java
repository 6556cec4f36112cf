/*
 * Holds one driver record as ten String fields, each with a get/set pair, and no logic of its own.
 * It implements Serializable, which holds only while every field type stays serializable; all of
 * them are String now. No constructor is declared, so a new instance starts with every field null
 * until the setters fill it.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class DirectoryLibraryDriverSearchEntity implements Serializable {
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

    public String getCompanyName() {
        return CompanyName;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so this bare
     * assignment writes the field. Giving the parameter the field's exact name would make it
     * assign to itself.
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
}
