/*
 * Plain data bean, not Serializable, with six String fields and their getters and setters. KFScore
 * and the other fields hold text, so any numeric use needs parsing by the caller.
 */
package com.example.administrator.peoplewithcertificates.model;

public class VehicleRuleRecordEntity {

    private String Cph;
    private String Vseqnid;
    private String SVNum;
    private String CompanyName;
    private String KFScore;
    private String CS;

    public String getCph() {
        return Cph;
    }

    /**
     * The field Cph and the parameter cph differ only by case, so the bare assignment targets the
     * field. The same holds for Vseqnid and CompanyName.
     */
    public void setCph(String cph) {
        Cph = cph;
    }

    public String getVseqnid() {
        return Vseqnid;
    }

    public void setVseqnid(String vseqnid) {
        Vseqnid = vseqnid;
    }

    public String getSVNum() {
        return SVNum;
    }

    public void setSVNum(String SVNum) {
        this.SVNum = SVNum;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getKFScore() {
        return KFScore;
    }

    public void setKFScore(String KFScore) {
        this.KFScore = KFScore;
    }

    public String getCS() {
        return CS;
    }

    public void setCS(String CS) {
        this.CS = CS;
    }
}
