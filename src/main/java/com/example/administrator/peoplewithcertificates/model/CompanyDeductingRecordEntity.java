/*
 * Holds one record of eight String values with getters and setters and no logic. It implements
 * Serializable, so it can be passed through Java serialization as a whole.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class CompanyDeductingRecordEntity implements Serializable{

    private String CompanyName;
    private String EmpId;
    private String V_seqn;
    /**
     * Held as text, not a number. Summing or comparing these values needs parsing, and a null or
     * non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    private String AddScore;
    /**
     * Stored as raw text with no format enforced. Sorting these values compares characters, which
     * matches time order only if every value uses the same zero-padded layout.
     */
    private String EditDate;
    private String UserName;
    private String KFContent;
    private String Remark;

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getEmpId() {
        return EmpId;
    }

    public void setEmpId(String EmpId) {
        this.EmpId = EmpId;
    }

    public String getV_seqn() {
        return V_seqn;
    }

    public void setV_seqn(String V_seqn) {
        this.V_seqn = V_seqn;
    }

    public String getAddScore() {
        return AddScore;
    }

    public void setAddScore(String AddScore) {
        this.AddScore = AddScore;
    }

    public String getEditDate() {
        return EditDate;
    }

    public void setEditDate(String EditDate) {
        this.EditDate = EditDate;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getKFContent() {
        return KFContent;
    }

    public void setKFContent(String KFContent) {
        this.KFContent = KFContent;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
}
