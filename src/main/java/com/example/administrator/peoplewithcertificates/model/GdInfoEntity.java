/*
 * Holds one record as plain mutable state: a set of String attributes plus two lists, one of
 * TimeBean entries and one of CarBean entries, with no logic beyond reading and writing fields.
 * Nothing is validated, parsed or copied, so a field never set stays null and a list handed in is
 * stored as the same object. Callers fill it through the setters or the two public fields and read
 * it back through the getters; no call order is required.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.util.List;

public class GdInfoEntity {
    /**
     * lineName and lineID are public and have no accessors, unlike the private fields below, so
     * code reads and writes them directly rather than through getters and setters.
     */
    public String lineName;
    public String lineID;
    private String PID;
    private String Title;
    private String Address;
    private String PlanTransVolume;
    private String TrafficUnit;
    private String ContractLinker;
    private String ContractPhone;
    private String WLType;
    private String IsCross;
    /**
     * Kept as a String, so any numeric use of the value needs parsing by the caller.
     */
    private String speed;
    /**
     * Stored by reference: setTime and getTime hand over the same list object, so changes a caller
     * makes to it show up in this entity.
     */
    private List<TimeBean> time;
    /**
     * Shares references the same way as time, and stays null until setCar is called.
     */
    private List<CarBean> car;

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

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public List<TimeBean> getTime() {
        return time;
    }

    public void setTime(List<TimeBean> time) {
        this.time = time;
    }

    public List<CarBean> getCar() {
        return car;
    }

    public void setCar(List<CarBean> car) {
        this.car = car;
    }

    /**
     * Static nested, so it can be created without an outer GdInfoEntity; it holds four String
     * values for dates and times, with no check that the end comes after the start.
     */
    public static class TimeBean {
        private String StartDate;
        private String EndDate;
        private String StartDTime;
        private String EndDTime;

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

        public String getStartDTime() {
            return StartDTime;
        }

        public void setStartDTime(String startDTime) {
            StartDTime = startDTime;
        }

        public String getEndDTime() {
            return EndDTime;
        }

        public void setEndDTime(String endDTime) {
            EndDTime = endDTime;
        }
    }

    /**
     * Static nested holder of four String values for one car entry; checkState is text, so callers
     * compare strings rather than test a flag.
     */
    public static class CarBean {
        private String VM;
        private String cph;
        private String drivername;
        private String checkState;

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
    }
}
