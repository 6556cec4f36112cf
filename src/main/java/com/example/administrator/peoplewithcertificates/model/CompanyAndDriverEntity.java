/*
 * Pairs a plate-style value and a company name with a list of driver entries, each holding a name
 * and a phone number. All members are plain getters and setters.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.util.ArrayList;

public class CompanyAndDriverEntity {

    private String cph;
    private String CompantyName;
    /**
     * Declared as ArrayList rather than List, so setDriver accepts only ArrayList instances. It is
     * null until set and is returned by reference, not copied.
     */
    private ArrayList<DriverBean> driver;

    public String getCph() {
        return cph;
    }

    public void setCph(String cph) {
        this.cph = cph;
    }

    public String getCompantyName() {
        return CompantyName;
    }

    public void setCompantyName(String CompantyName) {
        this.CompantyName = CompantyName;
    }

    public ArrayList<DriverBean> getDriver() {
        return driver;
    }

    public void setDriver(ArrayList<DriverBean> driver) {
        this.driver = driver;
    }

    /**
     * Static nested, so instances can be created without an outer object.
     */
    public static class DriverBean {

        private String Drivername;
        private String PhoneNum;

        public String getDrivername() {
            return Drivername;
        }

        public void setDrivername(String Drivername) {
            this.Drivername = Drivername;
        }

        public String getPhoneNum() {
            return PhoneNum;
        }

        public void setPhoneNum(String PhoneNum) {
            this.PhoneNum = PhoneNum;
        }
    }
}
