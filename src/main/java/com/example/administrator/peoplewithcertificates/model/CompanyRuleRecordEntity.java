/*
 * Holds six String values for one record, with getters and setters only. It does not implement
 * Serializable.
 */
package com.example.administrator.peoplewithcertificates.model;

public class CompanyRuleRecordEntity {

    private String CompanyName;
    private String CS;
    private String Empid;
    /**
     * Held as text, so a total across records needs each value parsed. Null or non-numeric entries
     * must be handled before calling Integer.parseInt or Double.parseDouble.
     */
    private String KFScore;
    private String CityName;
    private String V_seqn;

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getEmpid() {
        return Empid;
    }

    public void setEmpid(String Empid) {
        this.Empid = Empid;
    }

    public String getKFScore() {
        return KFScore;
    }

    public void setKFScore(String KFScore) {
        this.KFScore = KFScore;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getV_seqn() {
        return V_seqn;
    }

    public void setV_seqn(String V_seqn) {
        this.V_seqn = V_seqn;
    }

    /**
     * These accessors come last even though their field is declared second; the order has no
     * effect on behaviour.
     */
    public String getCS() {
        return CS;
    }

    public void setCS(String CS) {
        this.CS = CS;
    }
}
