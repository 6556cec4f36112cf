/*
 * Holds ten strings describing one vehicle, each with a getter/setter pair and no logic. Unlike
 * most models in this package, it does not implement Serializable, so Java serialization of an
 * instance would throw NotSerializableException.
 */
package com.example.administrator.peoplewithcertificates.model;

//渣土车获取详细信息
public class NewTypeZTCInfoEntity {
    private String Cph;
    private String SVNum;
    private String EmpId;
    private String TeamNo;
    /**
     * The three time values are unparsed strings; any ordering or formatting is up to the caller.
     */
    private String SecCkTime;
    private String DetectTime;
    private String InsTime;
    private String CityName;
    /**
     * V_seqn and Vseqnid are two distinct fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private String V_seqn;
    private String Vseqnid;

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

    public String getSecCkTime() {
        return SecCkTime;
    }

    public void setSecCkTime(String secCkTime) {
        SecCkTime = secCkTime;
    }

    public String getDetectTime() {
        return DetectTime;
    }

    public void setDetectTime(String detectTime) {
        DetectTime = detectTime;
    }

    public String getInsTime() {
        return InsTime;
    }

    public void setInsTime(String insTime) {
        InsTime = insTime;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getV_seqn() {
        return V_seqn;
    }

    public void setV_seqn(String v_seqn) {
        V_seqn = v_seqn;
    }
}
