/*
 * One site entry or exit registration for display. It holds the site, plate, company, driver and
 * driver phone, goods, entry and leave times, and a list of PhotoBean entries. All fields except
 * the photo list are strings. Only getters are declared, so this class never changes its own
 * values.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.util.List;

/**
 * One site entry/exit registration with its photos.
 */
public class RegistrationDetailEntity {
    private String title;//工地名称
    private String CPHM;//车牌号
    private String empname;//所属企业
    private String driver;
    private String driverphone;
    private String goods;//货物名称
    private String entertime;
    private String leavetime;
    private List<PhotoBean> photo;

    public String getTitle() {
        return title;
    }

    public String getCPHM() {
        return CPHM;
    }

    public String getEmpname() {
        return empname;
    }

    public String getDriver() {
        return driver;
    }

    public String getDriverphone() {
        return driverphone;
    }

    public String getGoods() {
        return goods;
    }

    public String getEntertime() {
        return entertime;
    }

    public String getLeavetime() {
        return leavetime;
    }

    public List<PhotoBean> getPhoto() {
        return photo;
    }
}
