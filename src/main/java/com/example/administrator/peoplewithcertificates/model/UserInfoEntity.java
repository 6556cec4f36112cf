/*
 * Holds a user's company, phone number, name, sex, head image address and two Deal values, all as
 * Strings with plain getters and setters. No field is validated, and each stays null until set.
 * The class implements Serializable and every field is a String, so an instance can be written
 * whole.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class UserInfoEntity implements Serializable {
    private String CompanyName;
    private String PhoneNum;
    private String Name;
    private String Sex;
    private String HeadUrl;
    /**
     * No_Deal and Is_Deal are separate text values. Nothing here keeps them consistent or turns
     * them into numbers, so any arithmetic on them needs parsing first.
     */
    private String No_Deal;
    private String Is_Deal;

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String PhoneNum) {
        this.PhoneNum = PhoneNum;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String HeadUrl) {
        this.HeadUrl = HeadUrl;
    }

    public String getNo_Deal() {
        return No_Deal;
    }

    public void setNo_Deal(String No_Deal) {
        this.No_Deal = No_Deal;
    }

    public String getIs_Deal() {
        return Is_Deal;
    }

    public void setIs_Deal(String Is_Deal) {
        this.Is_Deal = Is_Deal;
    }
}
