/*
 * Serializable record of one received message with its alarm, location, handling and picture
 * details, plus a receive time, a read flag and a user name. Every value is a plain field with a
 * matching getter and setter. Fields are filled one by one after the no-argument constructor or
 * all at once through the all-field constructor. DaoSession registers this class with
 * ThemeInfoDao.
 */
package com.example.administrator.peoplewithcertificates.gendao2;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding or
 * removing fields changes it, and copies serialized earlier no longer deserialize.
 */
public class ThemeInfo implements Serializable{
    /**
     * Boxed Long, so an unset id stays null rather than 0.
     */
    private Long id;
    private String Theme;
    private String ThemeContent;
    private String AlarmId;
    private String Vseqnid;
    private String Cph;
    private String FileId;
    private String FileName;
    private String Address;
    /**
     * These times are kept as unparsed strings; only Receive below is a Date.
     */
    private String RecordTime;
    private String AlarmContent;
    private String PassDirection;
    /**
     * Coordinates are strings too, so callers must parse them before doing any arithmetic.
     */
    private String longitude;
    private String latitude;
    private String DealType;
    private String DealUser;
    private String DealTime;
    private String DealRemark;
    private String LastGpsTime;
    private String PICURL;
    //接受时间
    private Date Receive;
    //是否阅读
    private boolean isRead=false;
    private String username;
public ThemeInfo() {
}
/**
 * Parameters are positional and mostly String, so swapping two of them still compiles but stores
 * values in the wrong fields.
 */
public ThemeInfo(Long id, String Theme, String ThemeContent, String AlarmId,
        String Vseqnid, String Cph, String FileId, String FileName, String Address,
        String RecordTime, String AlarmContent, String PassDirection,
        String longitude, String latitude, String DealType, String DealUser,
        String DealTime, String DealRemark, String LastGpsTime, String PICURL,
        Date Receive, boolean isRead, String username) {
    this.id = id;
    this.Theme = Theme;
    this.ThemeContent = ThemeContent;
    this.AlarmId = AlarmId;
    this.Vseqnid = Vseqnid;
    this.Cph = Cph;
    this.FileId = FileId;
    this.FileName = FileName;
    this.Address = Address;
    this.RecordTime = RecordTime;
    this.AlarmContent = AlarmContent;
    this.PassDirection = PassDirection;
    this.longitude = longitude;
    this.latitude = latitude;
    this.DealType = DealType;
    this.DealUser = DealUser;
    this.DealTime = DealTime;
    this.DealRemark = DealRemark;
    this.LastGpsTime = LastGpsTime;
    this.PICURL = PICURL;
    // Date is mutable and kept by reference, so later changes to the caller's Date show through
    // getReceive.
    this.Receive = Receive;
    this.isRead = isRead;
    this.username = username;
}
public Long getId() {
    return this.id;
}
public void setId(Long id) {
    this.id = id;
}
public String getTheme() {
    return this.Theme;
}
public void setTheme(String Theme) {
    this.Theme = Theme;
}
public String getThemeContent() {
    return this.ThemeContent;
}
public void setThemeContent(String ThemeContent) {
    this.ThemeContent = ThemeContent;
}
public String getAlarmId() {
    return this.AlarmId;
}
public void setAlarmId(String AlarmId) {
    this.AlarmId = AlarmId;
}
public String getVseqnid() {
    return this.Vseqnid;
}
public void setVseqnid(String Vseqnid) {
    this.Vseqnid = Vseqnid;
}
public String getCph() {
    return this.Cph;
}
public void setCph(String Cph) {
    this.Cph = Cph;
}
public String getFileId() {
    return this.FileId;
}
public void setFileId(String FileId) {
    this.FileId = FileId;
}
public String getFileName() {
    return this.FileName;
}
public void setFileName(String FileName) {
    this.FileName = FileName;
}
public String getAddress() {
    return this.Address;
}
public void setAddress(String Address) {
    this.Address = Address;
}
public String getRecordTime() {
    return this.RecordTime;
}
public void setRecordTime(String RecordTime) {
    this.RecordTime = RecordTime;
}
public String getAlarmContent() {
    return this.AlarmContent;
}
public void setAlarmContent(String AlarmContent) {
    this.AlarmContent = AlarmContent;
}
public String getPassDirection() {
    return this.PassDirection;
}
public void setPassDirection(String PassDirection) {
    this.PassDirection = PassDirection;
}
public String getLongitude() {
    return this.longitude;
}
public void setLongitude(String longitude) {
    this.longitude = longitude;
}
public String getLatitude() {
    return this.latitude;
}
public void setLatitude(String latitude) {
    this.latitude = latitude;
}
public String getDealType() {
    return this.DealType;
}
public void setDealType(String DealType) {
    this.DealType = DealType;
}
public String getDealUser() {
    return this.DealUser;
}
public void setDealUser(String DealUser) {
    this.DealUser = DealUser;
}
public String getDealTime() {
    return this.DealTime;
}
public void setDealTime(String DealTime) {
    this.DealTime = DealTime;
}
public String getDealRemark() {
    return this.DealRemark;
}
public void setDealRemark(String DealRemark) {
    this.DealRemark = DealRemark;
}
public String getLastGpsTime() {
    return this.LastGpsTime;
}
public void setLastGpsTime(String LastGpsTime) {
    this.LastGpsTime = LastGpsTime;
}
public String getPICURL() {
    return this.PICURL;
}
public void setPICURL(String PICURL) {
    this.PICURL = PICURL;
}
/**
 * Hands out the stored Date itself, not a copy, so changes made by the caller reach this record.
 */
public Date getReceive() {
    return this.Receive;
}
public void setReceive(Date Receive) {
    this.Receive = Receive;
}
/**
 * Named from the field with a get prefix, giving getIsRead rather than isRead.
 */
public boolean getIsRead() {
    return this.isRead;
}
public void setIsRead(boolean isRead) {
    this.isRead = isRead;
}
public String getUsername() {
    return this.username;
}
public void setUsername(String username) {
    this.username = username;
}
}
