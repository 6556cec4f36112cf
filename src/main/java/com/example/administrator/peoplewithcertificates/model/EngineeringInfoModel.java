/*
 * Describes one record as a set of text fields plus three lists of nested beans. TimeBean entries
 * hold date and time ranges, CarBean entries hold per-vehicle text values, and LineBean entries
 * each carry their own list of TimeBeanX time ranges. The outer class and every nested class
 * implement Serializable, so the whole tree can go through Java serialization; an element type
 * that did not would raise NotSerializableException. All accessors store and return references
 * unchanged, with no validation, copying or defaults.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or renaming members breaks reading copies serialized before the change.
 */
public class EngineeringInfoModel implements Serializable {

    private String EMPID;
    /**
     * Several fields use a capitalized name while their setter parameter is lower-case, so setters
     * such as setTitle assign without this. If the parameter were renamed to match the field, the
     * assignment would write the parameter to itself.
     */
    private String Title;
    private String Address;
    private String TrafficUnit;
    private String ContractLinker;
    private String ContractPhone;
    private String WLType;
    /**
     * These StartDate and EndDate fields are separate from the ones in each TimeBean, and setting
     * one never updates the other.
     */
    private String StartDate;
    private String EndDate;
    private String PlanTransVolume;
    private String PID;
    private String IsCross;
    private String XMMC;
    private String CONSTRUCTION_ID;
    /**
     * Kept apart from WLType. Nothing ties the two together, so each must be set on its own.
     */
    private String WLTYPENUM;
    private String START_ADDRESS;
    private String END_ADDRESS;

    /**
     * lineName, lineID and speed also appear in each LineBean. These top-level copies are
     * independent, so code reading one must know which level the value was written to.
     */
    private String lineName;
    private String lineID;
    private String speed;
    private String CrossCityName;

    /**
     * The lists are declared as ArrayList rather than List, so the setters accept only ArrayList
     * instances. Each list stays null until its setter is called, and each getter hands back the
     * live list, so changes made by callers show here.
     */
    private ArrayList<TimeBean> time;
    private ArrayList<CarBean> car;
    private ArrayList<LineBean> line;

    public String getSTART_ADDRESS() {
        return START_ADDRESS;
    }

    public void setSTART_ADDRESS(String START_ADDRESS) {
        this.START_ADDRESS = START_ADDRESS;
    }

    public String getEND_ADDRESS() {
        return END_ADDRESS;
    }

    public void setEND_ADDRESS(String END_ADDRESS) {
        this.END_ADDRESS = END_ADDRESS;
    }

    public String getWLTYPENUM() {
        return WLTYPENUM;
    }

    public void setWLTYPENUM(String WLTYPENUM) {
        this.WLTYPENUM = WLTYPENUM;
    }

    public String getEMPID() {
        return EMPID;
    }

    public void setEMPID(String EMPID) {
        this.EMPID = EMPID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getTrafficUnit() {
        return TrafficUnit;
    }

    public void setTrafficUnit(String trafficUnit) {
        TrafficUnit = trafficUnit;
    }

    public String getContractLinker() {
        return ContractLinker;
    }

    public void setContractLinker(String contractLinker) {
        ContractLinker = contractLinker;
    }

    public String getContractPhone() {
        return ContractPhone;
    }

    public void setContractPhone(String contractPhone) {
        ContractPhone = contractPhone;
    }

    public String getWLType() {
        return WLType;
    }

    public void setWLType(String WLType) {
        this.WLType = WLType;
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

    public String getPlanTransVolume() {
        return PlanTransVolume;
    }

    public void setPlanTransVolume(String planTransVolume) {
        PlanTransVolume = planTransVolume;
    }

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getIsCross() {
        return IsCross;
    }

    public void setIsCross(String isCross) {
        IsCross = isCross;
    }

    public String getXMMC() {
        return XMMC;
    }

    public void setXMMC(String XMMC) {
        this.XMMC = XMMC;
    }

    public String getCONSTRUCTION_ID() {
        return CONSTRUCTION_ID;
    }

    public void setCONSTRUCTION_ID(String CONSTRUCTION_ID) {
        this.CONSTRUCTION_ID = CONSTRUCTION_ID;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getLineID() {
        return lineID;
    }

    public void setLineID(String lineID) {
        this.lineID = lineID;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getCrossCityName() {
        return CrossCityName;
    }

    public void setCrossCityName(String crossCityName) {
        CrossCityName = crossCityName;
    }


    public ArrayList<TimeBean> getTime() {
        return time;
    }

    public void setTime(ArrayList<TimeBean> time) {
        this.time = time;
    }

    public ArrayList<CarBean> getCar() {
        return car;
    }

    public void setCar(ArrayList<CarBean> car) {
        this.car = car;
    }

    public ArrayList<LineBean> getLine() {
        return line;
    }

    public void setLine(ArrayList<LineBean> line) {
        this.line = line;
    }

    /**
     * Static nested class, so it can be created without an EngineeringInfoModel instance. It pairs
     * StartDate and EndDate with StartDTime and EndDTime, all as unparsed Strings, and nothing
     * checks that an end follows its start.
     */
    public static class TimeBean implements Serializable{
        private String StartDate;
        private String EndDate;
        private String StartDTime;
        private String EndDTime;

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public String getStartDTime() {
            return StartDTime;
        }

        public void setStartDTime(String StartDTime) {
            this.StartDTime = StartDTime;
        }

        public String getEndDTime() {
            return EndDTime;
        }

        public void setEndDTime(String EndDTime) {
            this.EndDTime = EndDTime;
        }
    }

    /**
     * Must be Serializable because its instances sit in the car list. checkState and the other
     * values are plain Strings, with no allowed set of values enforced here.
     */
    public static class CarBean implements Serializable{

        private String cph;
        private String VM;
        private String drivername;
        private String checkState;
        /**
         * VSEQNID also appears in ElectronicFencingNoticeDetail, EntryAndExitDetail and
         * FunctionLimitModel. Matching records on it across those types is left to callers.
         */
        private String VSEQNID;

        public String getCph() {
            return cph;
        }

        public void setCph(String cph) {
            this.cph = cph;
        }

        public String getVM() {
            return VM;
        }

        public void setVM(String VM) {
            this.VM = VM;
        }


        public String getDrivername() {
            return drivername;
        }

        public void setDrivername(String drivername) {
            this.drivername = drivername;
        }

        public String getCheckState() {
            return checkState;
        }

        public void setCheckState(String checkState) {
            this.checkState = checkState;
        }

        public String getVSEQNID() {
            return VSEQNID;
        }

        public void setVSEQNID(String VSEQNID) {
            this.VSEQNID = VSEQNID;
        }
    }

    /**
     * Each line entry holds its own time list of TimeBeanX. Unlike TimeBean, TimeBeanX carries
     * only start and end times and no dates.
     */
    public static class LineBean implements Serializable{

        private String fileID;
        private String lineName;
        private String lineID;
        private String speed;
        /**
         * pidstr is a single String stored as given; nothing here parses it.
         */
        private String pidstr;
        /**
         * Null until setTime is called, and the getter returns this same list, not a copy.
         */
        private ArrayList<TimeBeanX> time;

        public String getPidstr() {
            return pidstr;
        }

        public void setPidstr(String pidstr) {
            this.pidstr = pidstr;
        }

        public String getFileID() {
            return fileID;
        }

        public void setFileID(String fileID) {
            this.fileID = fileID;
        }

        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public String getLineID() {
            return lineID;
        }

        public void setLineID(String lineID) {
            this.lineID = lineID;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public ArrayList<TimeBeanX> getTime() {
            return time;
        }

        public void setTime(ArrayList<TimeBeanX> time) {
            this.time = time;
        }

        /**
         * Static and nested inside LineBean, so it can be created without a LineBean or an
         * EngineeringInfoModel instance. It must stay Serializable because it sits in LineBean's
         * time list.
         */
        public static class TimeBeanX implements Serializable{
            private String StartDTime;
            private String EndDTime;

            public String getStartDTime() {
                return StartDTime;
            }

            public void setStartDTime(String StartDTime) {
                this.StartDTime = StartDTime;
            }

            public String getEndDTime() {
                return EndDTime;
            }

            public void setEndDTime(String EndDTime) {
                this.EndDTime = EndDTime;
            }
        }
    }
}
