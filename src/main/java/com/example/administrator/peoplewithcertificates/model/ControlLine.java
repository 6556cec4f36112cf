/*
 * Describes one control line as a Serializable object: a name, a line type kept as a String, a
 * list of time windows that each carry their own speed, and a list of map points given as
 * longitude/latitude strings. Its nested LocationBean is also the point type used by
 * ControlAreaModel and ControlLines, and its ControlTimeBean fills the grouped lists in
 * ControlLines. Edits to either nested class therefore carry into those models and into their
 * serialized forms.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;
import java.util.List;

public class ControlLine implements Serializable{

    private String ControlLineName;
    /**
     * LineTpye is a String here, while LineType in ControlAreaModel is an int, so moving the value
     * between them requires a conversion.
     */
    private String LineTpye;
    private List<ControlTimeBean> ControlTime;
    private List<LocationBean> Location;

    public String getControlLineName() {
        return ControlLineName;
    }

    public void setControlLineName(String ControlLineName) {
        this.ControlLineName = ControlLineName;
    }

    public String getLineTpye() {
        return LineTpye;
    }

    public void setLineTpye(String LineTpye) {
        this.LineTpye = LineTpye;
    }

    public List<LocationBean> getLocation() {
        return Location;
    }

    public void setLocation(List<LocationBean> Location) {
        this.Location = Location;
    }
    public List<ControlTimeBean> getControlTime() {
        return ControlTime;
    }

    public void setControlTime(List<ControlTimeBean> ControlTime) {
        this.ControlTime = ControlTime;
    }

    public static class ControlTimeBean implements Serializable{
        /**
         * SPEED, STARTTIME and ENDTIME are unparsed text. Nothing checks that they are present or
         * that ENDTIME follows STARTTIME.
         */
        private String SPEED;
        private String STARTTIME;
        private String ENDTIME;

        public String getSPEED() {
            return SPEED;
        }

        public void setSPEED(String SPEED) {
            this.SPEED = SPEED;
        }
        public String getSTARTTIME() {
            return STARTTIME;
        }

        public void setSTARTTIME(String STARTTIME) {
            this.STARTTIME = STARTTIME;
        }

        public String getENDTIME() {
            return ENDTIME;
        }

        public void setENDTIME(String ENDTIME) {
            this.ENDTIME = ENDTIME;
        }
    }

    public static class LocationBean implements Serializable{
        private String MAP_LONGITUDE;
        private String MAP_LATITUDE;

        public String getMAP_LONGITUDE() {
            return MAP_LONGITUDE;
        }

        public void setMAP_LONGITUDE(String MAP_LONGITUDE) {
            this.MAP_LONGITUDE = MAP_LONGITUDE;
        }

        public String getMAP_LATITUDE() {
            return MAP_LATITUDE;
        }

        public void setMAP_LATITUDE(String MAP_LATITUDE) {
            this.MAP_LATITUDE = MAP_LATITUDE;
        }
    }
}
