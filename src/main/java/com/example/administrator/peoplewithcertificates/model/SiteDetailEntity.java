/*
 * Holds the detail of one site: scalar values such as address, company, volume, speed and
 * coordinates, plus a list of time ranges and a list of vehicles with their drivers. All values,
 * coordinates included, are kept as Strings, so numeric use needs parsing by the caller. The
 * setters store list references as given and the getters return them directly. Neither this class
 * nor its nested beans implement Serializable.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.util.List;

public class SiteDetailEntity {

    /**
     * FILENAME : 测试证书3
     * ADDRESS : 测试地址2
     * COMPANYNAME : 测试单位名称2
     * TRANSVOLUME : 测试货运量2
     * SPEED : 测试速度2
     * LONGITUDE : 测试经度2
     * LATITUDE : 测试纬度2
     * TIMES : [{"STARTDATE":"测试开始时间2","ENDDATE":"测试结束时间2","STARTDTIME":"测试开始时间点2","ENDDTIME":"测试结束时间点2"},{"STARTDATE":"测试开始时间1","ENDDATE":"测试结束时间1","STARTDTIME":"测试开始时间点1","ENDDTIME":"测试结束时间点1"}]
     * VEHICLE : [{"CPH":"测试车牌号","SVNUM":"测试传感器ID号","DRIVERNAME":"测试驾驶员姓名","DRIVERNUM":"测试驾驶证号","PHONENUM":"测试驾驶员手机号"},{"CPH":"测试车牌号2","SVNUM":"测试传感器ID号3","DRIVERNAME":"测试驾驶员姓名3","DRIVERNUM":"测试驾驶证号3","PHONENUM":"测试驾驶员手机号3"}]
     */

    private String FILENAME;
    private String ADDRESS;
    private String COMPANYNAME;
    private String TRANSVOLUME;
    private String SPEED;
    /**
     * Coordinates are kept as text. Double.parseDouble throws NumberFormatException on non-numeric
     * or null-free invalid text and NullPointerException on null, so callers converting these must
     * handle both.
     */
    private String LONGITUDE;
    private String LATITUDE;
    /**
     * TIMES and VEHICLE stay null until assigned; the sample record holds two entries in each.
     */
    private List<TIMESBean> TIMES;
    private List<VEHICLEBean> VEHICLE;

    public String getFILENAME() {
        return FILENAME;
    }

    public void setFILENAME(String FILENAME) {
        this.FILENAME = FILENAME;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    public String getTRANSVOLUME() {
        return TRANSVOLUME;
    }

    public void setTRANSVOLUME(String TRANSVOLUME) {
        this.TRANSVOLUME = TRANSVOLUME;
    }

    public String getSPEED() {
        return SPEED;
    }

    public void setSPEED(String SPEED) {
        this.SPEED = SPEED;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public List<TIMESBean> getTIMES() {
        return TIMES;
    }

    public void setTIMES(List<TIMESBean> TIMES) {
        this.TIMES = TIMES;
    }

    public List<VEHICLEBean> getVEHICLE() {
        return VEHICLE;
    }

    public void setVEHICLE(List<VEHICLEBean> VEHICLE) {
        this.VEHICLE = VEHICLE;
    }

    /**
     * One time range split into date and time-of-day parts. STARTDATE/ENDDATE hold the dates and
     * STARTDTIME/ENDDTIME the times of day, so a caller must combine two Strings to get a full
     * start or end moment.
     */
    public static class TIMESBean {
        /**
         * STARTDATE : 测试开始时间2
         * ENDDATE : 测试结束时间2
         * STARTDTIME : 测试开始时间点2
         * ENDDTIME : 测试结束时间点2
         */

        private String STARTDATE;
        private String ENDDATE;
        private String STARTDTIME;
        private String ENDDTIME;

        public String getSTARTDATE() {
            return STARTDATE;
        }

        public void setSTARTDATE(String STARTDATE) {
            this.STARTDATE = STARTDATE;
        }

        public String getENDDATE() {
            return ENDDATE;
        }

        public void setENDDATE(String ENDDATE) {
            this.ENDDATE = ENDDATE;
        }

        public String getSTARTDTIME() {
            return STARTDTIME;
        }

        public void setSTARTDTIME(String STARTDTIME) {
            this.STARTDTIME = STARTDTIME;
        }

        public String getENDDTIME() {
            return ENDDTIME;
        }

        public void setENDDTIME(String ENDDTIME) {
            this.ENDDTIME = ENDDTIME;
        }
    }

    /**
     * One vehicle at the site with its driver. Per the sample labels, it holds the plate number
     * CPH, the sensor ID SVNUM, and the driver's name, licence number and phone. All are Strings,
     * and none is checked for format.
     */
    public static class VEHICLEBean {
        /**
         * CPH : 测试车牌号
         * SVNUM : 测试传感器ID号
         * DRIVERNAME : 测试驾驶员姓名
         * DRIVERNUM : 测试驾驶证号
         * PHONENUM : 测试驾驶员手机号
         */

        private String CPH;
        private String SVNUM;
        private String DRIVERNAME;
        private String DRIVERNUM;
        private String PHONENUM;

        public String getCPH() {
            return CPH;
        }

        public void setCPH(String CPH) {
            this.CPH = CPH;
        }

        public String getSVNUM() {
            return SVNUM;
        }

        public void setSVNUM(String SVNUM) {
            this.SVNUM = SVNUM;
        }

        public String getDRIVERNAME() {
            return DRIVERNAME;
        }

        public void setDRIVERNAME(String DRIVERNAME) {
            this.DRIVERNAME = DRIVERNAME;
        }

        public String getDRIVERNUM() {
            return DRIVERNUM;
        }

        public void setDRIVERNUM(String DRIVERNUM) {
            this.DRIVERNUM = DRIVERNUM;
        }

        public String getPHONENUM() {
            return PHONENUM;
        }

        public void setPHONENUM(String PHONENUM) {
            this.PHONENUM = PHONENUM;
        }
    }
}
