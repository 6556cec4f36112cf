/*
 * Describes one vehicle's detail as text values plus two lists of nested records, a DriverBean
 * list and a GdBean list, all reached through getters and setters. The setters store the given
 * references directly, so a list passed to setDriver or setGd is shared with the caller and later
 * edits on either side are seen by both. Neither this class nor its nested classes implement
 * Serializable, unlike CarInfoModel.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.util.ArrayList;

/**
 * 车辆详情实体类
 */
public class CarDetailEntity {
    /**
     * All scalar fields are strings and start as null; the getters return them exactly as last
     * set.
     */
    private String qyID;
    private String Cph;
    private String Cartype;
    private String compName;
    private String DetectTime;
    private String JQX;
    private String SecCkTime;

    private String Vseqnid;
    /**
     * 是否在线判定
     */
    private String isLine;
    /**
     * 马路信息
     */
    private String isML;
    /**
     * 高空瞭望信息
     */
    private String isGK;

    /**
     * 是否具备生成人脸构建基础库条件
     */
    private String isSmartCar;
    private String SVM;

    /**
     * isSmartCar is kept as a String here, while CarInfoModel keeps its field of the same name as
     * an int, so code copying between the two models must convert.
     */
    public String getIsSmartCar() {
        return isSmartCar;
    }

    public void setIsSmartCar(String isSmartCar) {
        this.isSmartCar = isSmartCar;
    }

    /**
     * Longitude and Latitude are declared after the first accessor pair but are ordinary fields;
     * both are strings, so map code has to parse them and handle null before use.
     */
    private String Longitude;
    private String Latitude;

    public String getCph() {
        return Cph;
    }

    public void setCph(String cph) {
        Cph = cph;
    }

    public String getCartype() {
        return Cartype;
    }

    public void setCartype(String cartype) {
        Cartype = cartype;
    }

    public String getVseqnid() {
        return Vseqnid;
    }

    public void setVseqnid(String vseqnid) {
        Vseqnid = vseqnid;
    }

    public String getSVM() {
        return SVM;
    }

    public void setSVM(String SVM) {
        this.SVM = SVM;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getDetectTime() {
        return DetectTime;
    }

    public void setDetectTime(String detectTime) {
        DetectTime = detectTime;
    }

    public String getJQX() {
        return JQX;
    }

    public void setJQX(String JQX) {
        this.JQX = JQX;
    }

    public String getSecCkTime() {
        return SecCkTime;
    }

    public void setSecCkTime(String secCkTime) {
        SecCkTime = secCkTime;
    }

    public String getQyID() {
        return qyID;
    }

    public void setQyID(String qyID) {
        this.qyID = qyID;
    }

    public String getIsGK() {
        return isGK;
    }

    public void setIsGK(String isGK) {
        this.isGK = isGK;
    }

    public String getIsML() {
        return isML;
    }

    public void setIsML(String isML) {
        this.isML = isML;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getIsLine() {
        return isLine;
    }

    public void setIsLine(String isLine) {
        this.isLine = isLine;
    }

    /**
     * Both lists start null, not empty; callers must check for null before iterating or calling
     * size().
     */
    private ArrayList<DriverBean> driver;

    private ArrayList<GdBean> gd;

    public ArrayList<DriverBean> getDriver() {
        return driver;
    }

    public void setDriver(ArrayList<DriverBean> driver) {
        this.driver = driver;
    }

    public ArrayList<GdBean> getGd() {
        return gd;
    }

    public void setGd(ArrayList<GdBean> gd) {
        this.gd = gd;
    }

    /**
     * One driver entry with a name and an ID, both strings; being a static nested class, it can be
     * created without an enclosing CarDetailEntity instance.
     */
    public static class DriverBean {
        private String DriverName;
        private String DriverID;

        public String getDriverName() {
            return DriverName;
        }

        public void setDriverName(String DriverName) {
            this.DriverName = DriverName;
        }

        public String getDriverID() {
            return DriverID;
        }

        public void setDriverID(String DriverID) {
            this.DriverID = DriverID;
        }
    }

    /**
     * Five text values per entry; status is a String here, whereas the GcBean nested in
     * CarInfoModel, which has the same five names plus type, keeps status as an int, so the two
     * beans are not interchangeable. startdtime and enddtime are strings, so ordering or duration
     * needs parsing.
     */
    public static class GdBean {
        private String startdtime;
        private String enddtime;
        private String status;
        private String fileId;
        private String titele;

        public String getStartdtime() {
            return startdtime;
        }

        public void setStartdtime(String startdtime) {
            this.startdtime = startdtime;
        }

        public String getEnddtime() {
            return enddtime;
        }

        public void setEnddtime(String enddtime) {
            this.enddtime = enddtime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getTitele() {
            return titele;
        }

        public void setTitele(String titele) {
            this.titele = titele;
        }
    }

}
