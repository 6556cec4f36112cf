/*
 * Groups a company name, an ID, a driver name and a driver number as four independent Strings that
 * start as null and are stored unchecked. Unlike DirectoryLibraryCarEntity and
 * DirectoryLibraryCompanyInfo, this class does not implement Serializable, so it cannot be written
 * with ObjectOutputStream.
 */
package com.example.administrator.peoplewithcertificates.model;

public class DirectoryLibraryDriverIntentEntity {
    private String CompanyName;//公司名称
    private String ID;//父主键
    private String DriverName;//驾驶员名称
    private String DriverNum;//驾驶员监管证号

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getDriverNum() {
        return DriverNum;
    }

    public void setDriverNum(String driverNum) {
        DriverNum = driverNum;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }
}
