/*
 * Describes one control area as a single Serializable object graph: a name, an int line type, a
 * speed string, a ControlTimeBean that groups five lists of start/end time pairs, and a list of
 * map points. The point type is taken from ControlLine.LocationBean, so this model depends on that
 * class staying Serializable and keeping its longitude/latitude fields. Any change to that nested
 * class changes this model's serialized form too. Getters return the stored objects themselves, so
 * a caller that mutates a returned list or time bean changes this model's state.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;
import java.util.List;

public class ControlAreaModel implements Serializable{

    private String ControlLineName;
    /**
     * LineType is a primitive int, so it always has a value. An unset type reads as 0, unlike the
     * String fields, which read as null.
     */
    private int LineType;
    /**
     * Speed is one text value per model, whereas ControlLine keeps a SPEED on each time entry.
     */
    private String Speed;
    private ControlTimeBean ControlTime;
    /**
     * Location uses ControlLine.LocationBean, so the same point objects can be placed in
     * ControlLine and ControlLines without conversion. The list is not copied on set or get.
     */
    private List<ControlLine.LocationBean> Location;

    public String getControlLineName() {
        return ControlLineName;
    }

    public void setControlLineName(String ControlLineName) {
        this.ControlLineName = ControlLineName;
    }

    public int getLineType() {
        return LineType;
    }

    public void setLineType(int LineType) {
        this.LineType = LineType;
    }

    public String getSpeed() {
        return Speed;
    }

    public void setSpeed(String Speed) {
        this.Speed = Speed;
    }

    public ControlTimeBean getControlTime() {
        return ControlTime;
    }

    public void setControlTime(ControlTimeBean ControlTime) {
        this.ControlTime = ControlTime;
    }

    public List<ControlLine.LocationBean> getLocation() {
        return Location;
    }

    public void setLocation(List<ControlLine.LocationBean> Location) {
        this.Location = Location;
    }

    /**
     * Groups five time lists, timeA to timeE. Each list is independent and may be null or empty,
     * and no code here sorts the entries or checks them for overlaps.
     */
    public static class ControlTimeBean implements Serializable {
        private List<TimeABean> timeA;
        private List<TimeBBean> timeB;
        private List<TimeCBean> timeC;
        private List<TimeDBean> timeD;
        private List<TimeEBean> timeE;

        public List<TimeABean> getTimeA() {
            return timeA;
        }

        public void setTimeA(List<TimeABean> timeA) {
            this.timeA = timeA;
        }

        public List<TimeBBean> getTimeB() {
            return timeB;
        }

        public void setTimeB(List<TimeBBean> timeB) {
            this.timeB = timeB;
        }

        public List<TimeCBean> getTimeC() {
            return timeC;
        }

        public void setTimeC(List<TimeCBean> timeC) {
            this.timeC = timeC;
        }

        public List<TimeDBean> getTimeD() {
            return timeD;
        }

        public void setTimeD(List<TimeDBean> timeD) {
            this.timeD = timeD;
        }

        public List<TimeEBean> getTimeE() {
            return timeE;
        }

        public void setTimeE(List<TimeEBean> timeE) {
            this.timeE = timeE;
        }

        /**
         * TimeABean through TimeEBean are five separate classes with identical STARTTIME and
         * ENDTIME String fields. An entry of one type cannot be stored in another type's list even
         * though the data has the same shape, so a change to one shape must be repeated in the
         * other four.
         */
        public static class TimeABean implements Serializable {
            private String STARTTIME;
            private String ENDTIME;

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

        public static class TimeBBean implements Serializable {
            private String STARTTIME;
            private String ENDTIME;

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

        public static class TimeCBean implements Serializable {
            private String STARTTIME;
            private String ENDTIME;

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

        public static class TimeDBean implements Serializable {
            private String STARTTIME;
            private String ENDTIME;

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

        public static class TimeEBean implements Serializable{
            private String STARTTIME;
            private String ENDTIME;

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
    }

}
