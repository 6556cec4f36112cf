/*
 * Holds one stop-report record as plain text fields, with a getter and a setter for each and no
 * other logic. Nothing is parsed, validated or defaulted, so every field stays null until its
 * setter runs. It implements Serializable and all its fields are Strings, so a whole record can be
 * written and read back with Java serialization.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

// 停车报备记录Model
public class StopReportRecordModel implements Serializable {

    private String VSEQNID;//队列唯一标识
    private String CPH;//车牌号
    private String TEAMNO;//车队
    private String SVNum;//监控车辆安装流水号
    /**
     * Start and end times are kept as raw strings. Nothing here parses them or checks that the end
     * comes after the start, so any ordering or duration must be worked out by the code that reads
     * them.
     */
    private String StartDate;//停车开始时间
    private String EndDate;//预计结束时间
    private String StartPosDesc;//停车地点
    private String UserName;//报备人
    /**
     * The approval state is free text. This class defines no allowed values for it, so any test of
     * the state must match the exact string that was set.
     */
    private String CheckState;//审批状态
    private String CheckInMsg;//审批描述
    /**
     * commitmentFile and otherPic have no format rule here. They are stored and returned
     * unchanged, and they are null until set.
     */
    private String commitmentFile;
    private String otherPic;

    public String getVSEQNID() {
        return VSEQNID;
    }

    public void setVSEQNID(String VSEQNID) {
        this.VSEQNID = VSEQNID;
    }

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String CPH) {
        this.CPH = CPH;
    }

    public String getTEAMNO() {
        return TEAMNO;
    }

    public void setTEAMNO(String TEAMNO) {
        this.TEAMNO = TEAMNO;
    }

    public String getSVNum() {
        return SVNum;
    }

    public void setSVNum(String SVNum) {
        this.SVNum = SVNum;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getStartPosDesc() {
        return StartPosDesc;
    }

    public void setStartPosDesc(String startPosDesc) {
        StartPosDesc = startPosDesc;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getCheckState() {
        return CheckState;
    }

    public void setCheckState(String checkState) {
        CheckState = checkState;
    }

    public String getCheckInMsg() {
        return CheckInMsg;
    }

    public void setCheckInMsg(String checkInMsg) {
        CheckInMsg = checkInMsg;
    }

    public String getCommitmentFile() {
        return commitmentFile;
    }

    public void setCommitmentFile(String commitmentFile) {
        this.commitmentFile = commitmentFile;
    }

    public String getOtherPic() {
        return otherPic;
    }

    public void setOtherPic(String otherPic) {
        this.otherPic = otherPic;
    }
}
