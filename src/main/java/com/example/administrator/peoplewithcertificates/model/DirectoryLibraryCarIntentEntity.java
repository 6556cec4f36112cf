/*
 * Carries the same five key fields as DirectoryLibraryCarEntity, as plain Strings that start as
 * null. The class does not implement Serializable, so it cannot be passed where Java serialization
 * is required.
 */
package com.example.administrator.peoplewithcertificates.model;

public class  DirectoryLibraryCarIntentEntity{
    private String Vseqnid;//车辆车队唯一标示
    private String Cph;//车牌号
    private String SVNum;//监管号
    private String EmpId;//单位主键id
    private String TeamNo;//车队编号


    public String getVseqnid() {
        return Vseqnid;
    }

    public void setVseqnid(String vseqnid) {
        Vseqnid = vseqnid;
    }

    public String getCph() {
        return Cph;
    }

    public void setCph(String cph) {
        Cph = cph;
    }

    public String getSVNum() {
        return SVNum;
    }

    public void setSVNum(String SVNum) {
        this.SVNum = SVNum;
    }

    public String getEmpId() {
        return EmpId;
    }

    public void setEmpId(String empId) {
        EmpId = empId;
    }

    public String getTeamNo() {
        return TeamNo;
    }

    public void setTeamNo(String teamNo) {
        TeamNo = teamNo;
    }
}
