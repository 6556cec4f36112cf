/*
 * Holds one vehicle entry as a Serializable set of String fields: check, detection and insert
 * times, a score, identifying numbers, city, state and two sequence values. Its Vseqnid, Cph,
 * SVNum, EmpId and TeamNo fields have the same names as those in DirectoryLibraryCarIntentEntity.
 * The two classes are unrelated types, however, so values must be copied field by field to move
 * between them.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class DirectoryLibraryCarEntity implements Serializable {
    private String SecCkTime;
    private String DetectTime;
    private String InsTime;
    /**
     * Score is text, so it must be parsed before any numeric comparison. A null or non-numeric
     * value is not handled here.
     */
    private String Score;
    private String SVNum;
    private String TeamNo;

    private String CityName;
    private String Cph;
    private String StdState;

    private String EmpId;
    /**
     * V_seqn and Vseqnid are distinct fields, so setting one leaves the other unchanged.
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

    public String getStdState() {
        return StdState;
    }

    public void setStdState(String stdState) {
        StdState = stdState;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }

    public String getV_seqn() {
        return V_seqn;
    }

    public void setV_seqn(String v_seqn) {
        V_seqn = v_seqn;
    }
}
