/*
 * Plain data bean, not Serializable, holding one record. It has mostly String fields, two lists of
 * nested DriverBean and GdBean records, and several is-prefixed flags, each with only a plain
 * getter and setter. Flags and coordinates are held as text, so any test or calculation on them
 * happens in the caller.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.util.ArrayList;

public class VehicleInfoEntity {
    /**
     * Flag fields such as isSmartCar, isGK, isML and isLine are Strings, not booleans, and start
     * as null. Writing literal.equals(getIsGK()) rather than getIsGK().equals(literal) avoids a
     * NullPointerException when the flag was never set.
     */
    private String isSmartCar;

    public String getIsSmartCar() {
        return isSmartCar;
    }

    public void setIsSmartCar(String isSmartCar) {
        this.isSmartCar = isSmartCar;
    }

    private String Cph;
    private String Cartype;

    public String getCph() {
        return Cph;
    }

    /**
     * Capitalised fields such as Cph differ from their lowercase parameters only in case, and Java
     * names are case-sensitive, so the bare assignment writes the field. If the parameter were
     * renamed to the field's exact spelling, the assignment would need a this prefix or it would
     * assign the parameter to itself.
     */
    public void setCph(String cph) {
        Cph = cph;
    }

    public String getCartype() {
        return Cartype;
    }

    public void setCartype(String cartype) {
        Cartype = cartype;
    }

    private String Vseqnid;
    private String SVM;
    private String compName;
    private String DetectTime;
    private String InsTime;
    private String qyID;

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

    public String getInsTime() {
        return InsTime;
    }

    public void setInsTime(String insTime) {
        InsTime = insTime;
    }

    public String getQyID() {
        return qyID;
    }

    public void setQyID(String qyID) {
        this.qyID = qyID;
    }

    /**
     * Both lists stay null until their setters run, and the setters keep the caller's list rather
     * than copying it.
     */
    private ArrayList<DriverBean> driver;
    private ArrayList<GdBean> gd;
    private String isGK;
    private String isML;
    /**
     * Longitude and Latitude are text. Double.parseDouble turns them into numbers, but it throws
     * NumberFormatException on non-numeric text and NullPointerException when the field is unset.
     */
    private String Longitude;
    private String Latitude;
    private String isLine;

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
     * Like the outer class, neither nested class implements Serializable. GdBean keeps its start
     * and end times as Strings, so sorting them as text matches time order only when both use one
     * fixed-width format.
     */
    public static class GdBean {
        private String fileId;
        private String enddtime;
        private String startdtime;
        private String status;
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

    public static class DriverBean {
        private String DriverName;
        private String DriverId;

        public String getDriverName() {
            return DriverName;
        }

        public void setDriverName(String driverName) {
            DriverName = driverName;
        }

        public String getDriverId() {
            return DriverId;
        }

        public void setDriverId(String driverId) {
            DriverId = driverId;
        }
    }
}
