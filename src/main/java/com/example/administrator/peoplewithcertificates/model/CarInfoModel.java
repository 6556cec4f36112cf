/*
 * Describes one vehicle as Java-serializable data: nineteen text values, an int IsSmartCar, one
 * list of DriversBean and two lists of GcBean (gc and countygd). Accessors pass values straight
 * through, and the list setters keep the caller's ArrayList reference rather than copying it. Both
 * nested classes implement Serializable as well, which the outer class needs because serializing
 * it walks into each list element.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CarInfoModel implements Serializable {
    private String Vseqnid;
    private String Cph;
    private String SVNum;
    private String EmpId;
    private String TeamNo;
    private String SecCkTime;
    private String DetectTime;
    private String InsTime;
    private String CityName;
    private String StdState;
    /**
     * Score is text, so sorting or comparing scores needs parsing; for example "9".compareTo("10")
     * is positive, so "9" sorts after "10" as a String.
     */
    private String Score;
    private String V_seqn;
    private String Classify;
    private String SVNumTime;
    private String EndSVNumTime;
    /**
     * IsLine and IsBlack are strings here, so any check against them is a string comparison rather
     * than a boolean test.
     */
    private String IsLine;
    private String IsBlack;
    private String RoadLicense;
    private String LsEndDate;
    /**
     * IsSmartCar is the only primitive scalar; it defaults to 0 rather than null, so an unset
     * value cannot be told apart from an explicit 0.
     */
    private int IsSmartCar;

    public String getLsEndDate() {
        return LsEndDate;
    }

    public void setLsEndDate(String lsEndDate) {
        LsEndDate = lsEndDate;
    }

    public String getEndSVNumTime() {
        return EndSVNumTime;
    }

    public void setEndSVNumTime(String endSVNumTime) {
        EndSVNumTime = endSVNumTime;
    }

    public String getRoadLicense() {
        return RoadLicense;
    }

    public void setRoadLicense(String roadLicense) {
        RoadLicense = roadLicense;
    }

    /**
     * All three lists start null; gc and countygd share the GcBean element type, so the same
     * handling code can serve both, but each setter replaces only its own list.
     */
    private ArrayList<DriversBean> Drivers;
    private ArrayList<GcBean> gc;
    private ArrayList<GcBean> countygd;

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

    /**
     * V_seqn and Vseqnid are separate fields with separate accessors; setting one does not update
     * the other.
     */
    public String getV_seqn() {
        return V_seqn;
    }

    public void setV_seqn(String v_seqn) {
        V_seqn = v_seqn;
    }

    public String getClassify() {
        return Classify;
    }

    public void setClassify(String classify) {
        Classify = classify;
    }

    public String getSVNumTime() {
        return SVNumTime;
    }

    public void setSVNumTime(String SVNumTime) {
        this.SVNumTime = SVNumTime;
    }

    public String getIsLine() {
        return IsLine;
    }

    public void setIsLine(String isLine) {
        IsLine = isLine;
    }

    public String getIsBlack() {
        return IsBlack;
    }

    public void setIsBlack(String isBlack) {
        IsBlack = isBlack;
    }

    public ArrayList<DriversBean> getDrivers() {
        return Drivers;
    }

    /**
     * setDrivers keeps the given list itself, so a caller that mutates that list after the call
     * changes this model too; pass a copy if that is unwanted.
     */
    public void setDrivers(ArrayList<DriversBean> drivers) {
        Drivers = drivers;
    }

    public ArrayList<GcBean> getGc() {
        return gc;
    }

    public void setGc(ArrayList<GcBean> gc) {
        this.gc = gc;
    }

    public ArrayList<GcBean> getCountygd() {
        return countygd;
    }

    public void setCountygd(ArrayList<GcBean> countygd) {
        this.countygd = countygd;
    }

    public int getIsSmartCar() {
        return IsSmartCar;
    }

    public void setIsSmartCar(int isSmartCar) {
        IsSmartCar = isSmartCar;
    }

    /**
     * Static so it can be built without an enclosing CarInfoModel; Serializable is required
     * because the ArrayList of these inside CarInfoModel is serialized element by element, and a
     * non-serializable element would make writing the outer object throw NotSerializableException.
     */
    public static class DriversBean implements Serializable {
        private String DriverName;
        private String DriverId;
        private String PhoneNum;

        public String getDriverName() {
            return DriverName;
        }

        public void setDriverName(String DriverName) {
            this.DriverName = DriverName;
        }

        public String getDriverId() {
            return DriverId;
        }

        public void setDriverId(String DriverId) {
            this.DriverId = DriverId;
        }

        public String getPhoneNum() {
            return PhoneNum;
        }

        public void setPhoneNum(String PhoneNum) {
            this.PhoneNum = PhoneNum;
        }
    }

    /**
     * Each entry has five strings and an int status that defaults to 0 when unset; type is the one
     * field that the GdBean in CarDetailEntity lacks.
     */
    public static class GcBean implements Serializable {
        private String fileId;
        private String titele;
        private String startdtime;
        private String enddtime;
        private int status;
        private String type;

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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
