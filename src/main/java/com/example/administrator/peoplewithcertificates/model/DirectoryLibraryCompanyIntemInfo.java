/*
 * Pairs an EmpId key with a CompanyName in a Serializable holder of two Strings, using the same
 * field names as DirectoryLibraryCompanyInfo. Setters store the values unchecked.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class DirectoryLibraryCompanyIntemInfo implements Serializable{
    private String EmpId;
    private String CompanyName;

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
}
