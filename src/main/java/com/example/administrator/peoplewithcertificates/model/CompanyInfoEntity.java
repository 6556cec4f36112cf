/*
 * Holds fourteen String fields, each with a getter and setter, and has no validation or derived
 * values. It does not implement Serializable.
 */
package com.example.administrator.peoplewithcertificates.model;

public class CompanyInfoEntity {

    private String ComPID;
    private String CompanyName;
    private String ClientType;
    private String OrganCode;
    private String BusLicense;
    /**
     * Kept as text, so checking it against a date means parsing it first. Nothing here enforces a
     * date format or rejects an empty value.
     */
    private String ValidEndDate;
    private String LegalPer;
    private String LegalPerTele;
    private String CompManager;
    /**
     * The field and its accessors are spelled CompManageTele, without the r of CompManager, so
     * calls must use getCompManageTele and setCompManageTele exactly.
     */
    private String CompManageTele;
    private String SafePerson;
    private String SafePersonTele;
    private String Address;
    private String RoadLicense;

    public String getComPID() {
        return ComPID;
    }

    public void setComPID(String ComPID) {
        this.ComPID = ComPID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getClientType() {
        return ClientType;
    }

    public void setClientType(String ClientType) {
        this.ClientType = ClientType;
    }

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String OrganCode) {
        this.OrganCode = OrganCode;
    }

    public String getBusLicense() {
        return BusLicense;
    }

    public void setBusLicense(String BusLicense) {
        this.BusLicense = BusLicense;
    }

    public String getValidEndDate() {
        return ValidEndDate;
    }

    public void setValidEndDate(String ValidEndDate) {
        this.ValidEndDate = ValidEndDate;
    }

    public String getLegalPer() {
        return LegalPer;
    }

    public void setLegalPer(String LegalPer) {
        this.LegalPer = LegalPer;
    }

    public String getLegalPerTele() {
        return LegalPerTele;
    }

    public void setLegalPerTele(String LegalPerTele) {
        this.LegalPerTele = LegalPerTele;
    }

    public String getCompManager() {
        return CompManager;
    }

    public void setCompManager(String CompManager) {
        this.CompManager = CompManager;
    }

    public String getCompManageTele() {
        return CompManageTele;
    }

    public void setCompManageTele(String CompManageTele) {
        this.CompManageTele = CompManageTele;
    }

    public String getSafePerson() {
        return SafePerson;
    }

    public void setSafePerson(String SafePerson) {
        this.SafePerson = SafePerson;
    }

    public String getSafePersonTele() {
        return SafePersonTele;
    }

    public void setSafePersonTele(String SafePersonTele) {
        this.SafePersonTele = SafePersonTele;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getRoadLicense() {
        return RoadLicense;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * assignment still writes the field. Renaming the parameter to RoadLicense would make the line
     * assign it to itself and leave the field unchanged.
     */
    public void setRoadLicense(String roadLicense) {
        RoadLicense = roadLicense;
    }
}
