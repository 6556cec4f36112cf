/*
 * Holds one alarm record as twenty-one String fields behind plain get/set pairs, with no logic.
 * Nineteen of its fields share names with EarlyDetailEntity. It lacks clientinfo_id, Is_Deal,
 * reamrk and photo, and adds ISJG and ISNOJG. The two classes are unrelated, so turning one into
 * the other means copying each shared field. Field declarations are scattered among the accessors,
 * which Java allows because a field is in scope across the whole class body.
 */
package com.example.administrator.peoplewithcertificates.model;

public class EarlyInfo2Entity {

    private String CPHM;
    private String ALARM_TYPE;
    /**
     * Position comes in two pairs, MapLon/MapLat and sslon/sslat, each stored as text. Nothing
     * here parses them, so a missing value stays null rather than becoming 0.
     */
    private String MapLon;
    private String PASSTIME;
    private String CompanyName;
    private String PID;
    private String Empid;
    private String sslon;
    private String MapLat;
    private String Title;
    private String sslat;
    private String SSQY;
    private String url;

    /**
     * isLine, alarmisline and isSmartCar are Strings, so readers must compare text and allow for
     * null.
     */
    private String isLine;
    private String alarmisline;
    private String alarm_id;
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

    private  String  fileId;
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

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getEmpid() {
        return Empid;
    }

    public void setEmpid(String Empid) {
        this.Empid = Empid;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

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

    public String getIsLine() {
        return isLine;
    }

    public void setIsLine(String isLine) {
        this.isLine = isLine;
    }

    public String getAlarmisline() {
        return alarmisline;
    }

    public void setAlarmisline(String alarmisline) {
        this.alarmisline = alarmisline;
    }

    public String getSSQY() {
        return SSQY;
    }

    public void setSSQY(String SSQY) {
        this.SSQY = SSQY;
    }

    /**
     * ISJG and ISNOJG are the only fields not found in EarlyDetailEntity. Both are plain Strings
     * with no link kept between them, so each is set on its own.
     */
    private  String ISJG;
    private  String ISNOJG;

    public String getISJG() {
        return ISJG;
    }

    public void setISJG(String ISJG) {
        this.ISJG = ISJG;
    }

    public String getISNOJG() {
        return ISNOJG;
    }

    public void setISNOJG(String ISNOJG) {
        this.ISNOJG = ISNOJG;
    }
}
