/*
 * Holds the detail of one alarm record as String fields plus a list of photo entries, all behind
 * plain get/set pairs with no logic. Several fields are declared after their accessors; Java
 * resolves a field anywhere in the class body, so this placement changes nothing. Coordinates come
 * in two pairs, MapLon/MapLat and sslon/sslat, both kept as text, so any numeric use needs parsing
 * by the caller. Unlike EarlyDataEntity, the type is not Serializable.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.util.List;

public class EarlyDetailEntity {

    private String PASSTIME;
    private String CPHM;
    private String ALARM_TYPE;
    private String PID;
    private String MapLon;
    private String MapLat;
    private String SSQY;
    private String fileId;
    /**
     * isLine, alarmisline and isSmartCar are Strings rather than booleans. Readers therefore
     * compare text and must also handle null, which is what a fresh instance holds.
     */
    private String isLine;
    private String alarmisline;
    private String CompanyName;
    private String Empid;
    private String sslon;
    private String sslat;
    private String url;

    private String VEHLX;
    private String isSmartCar;

    public String getIsSmartCar() {
        return isSmartCar;
    }

    public void setIsSmartCar(String isSmartCar) {
        this.isSmartCar = isSmartCar;
    }

    public String getVEHLX() {
        return VEHLX;
    }

    public void setVEHLX(String VEHLX) {
        this.VEHLX = VEHLX;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getAlarmisline() {
        return alarmisline;
    }

    public void setAlarmisline(String alarmisline) {
        this.alarmisline = alarmisline;
    }

    public String getIsLine() {
        return isLine;
    }

    public void setIsLine(String isLine) {
        this.isLine = isLine;
    }

    public String getSSQY() {
        return SSQY;
    }

    public void setSSQY(String SSQY) {
        this.SSQY = SSQY;
    }

    public String getClientinfo_id() {
        return clientinfo_id;
    }

    public void setClientinfo_id(String clientinfo_id) {
        this.clientinfo_id = clientinfo_id;
    }

    private String clientinfo_id;

    public String getIs_Deal() {
        return Is_Deal;
    }

    /**
     * The parameter is_Deal differs from the field Is_Deal only in case, so the bare assignment
     * targets the field. The same pattern keeps setCompanyName, setEmpid and setTitle correct.
     * Renaming any of these parameters to the field's exact name would turn the line into a
     * self-assignment.
     */
    public void setIs_Deal(String is_Deal) {
        Is_Deal = is_Deal;
    }

    private String Is_Deal;

    public String getCPHM() {
        return CPHM;
    }

    public void setCPHM(String CPHM) {
        this.CPHM = CPHM;
    }

    public String getMapLon() {
        return MapLon;
    }

    public void setMapLon(String MapLon) {
        this.MapLon = MapLon;
    }

    public String getMapLat() {
        return MapLat;
    }

    public void setMapLat(String MapLat) {
        this.MapLat = MapLat;
    }

    public String getPASSTIME() {
        return PASSTIME;
    }

    public void setPASSTIME(String PASSTIME) {
        this.PASSTIME = PASSTIME;
    }

    public String getALARM_TYPE() {
        return ALARM_TYPE;
    }

    public void setALARM_TYPE(String ALARM_TYPE) {
        this.ALARM_TYPE = ALARM_TYPE;
    }

    public String getSslon() {
        return sslon;
    }

    public void setSslon(String sslon) {
        this.sslon = sslon;
    }

    public String getSslat() {
        return sslat;
    }

    public void setSslat(String sslat) {
        this.sslat = sslat;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getEmpid() {
        return Empid;
    }

    public void setEmpid(String empid) {
        Empid = empid;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    private String Title;

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public String getAlarm_id() {
        return alarm_id;
    }

    public void setAlarm_id(String alarm_id) {
        this.alarm_id = alarm_id;
    }

    private String alarm_id;

    private String reamrk;

    /**
     * The list is stored by reference and stays null when never set, so callers must check it
     * before iterating.
     */
    private List<PhotoBean> photo;

    public String getReamrk() {
        return reamrk;
    }

    public void setReamrk(String reamrk) {
        this.reamrk = reamrk;
    }

    public List<PhotoBean> getPhoto() {
        return photo;
    }

    public void setPhoto(List<PhotoBean> photo) {
        this.photo = photo;
    }

    /**
     * This is a separate type from DisposeContentEntity.PhotoBean, even though both wrap a single
     * photofile string. A list of one cannot be passed where a list of the other is expected.
     */
    public static class PhotoBean {
        private String photofile;

        public String getPhotofile() {
            return photofile;
        }

        public void setPhotofile(String photofile) {
            this.photofile = photofile;
        }
    }
}
