/*
 * Holds one station (sample: a station name, its StationID and DEPTID) plus a local isCheck flag.
 * That flag is not part of the sample record and starts false.
 */
package com.example.administrator.peoplewithcertificates.model;

public class StationInfo {

    /**
     * StationID : 402882af528d046a01528f38e0740009
     * StationName : 淡马锡大桥北收费站
     * DEPTID : 4104200205000
     */

    private String StationID;
    private String StationName;
    private String DEPTID;
    /**
     * Changes only through setCheck. Because it lives on the instance, a newly created StationInfo
     * always starts unchecked, even for a station that was checked in an earlier instance.
     */
    private boolean isCheck = false;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
    }

    public String getStationID() {
        return StationID;
    }

    public void setStationID(String StationID) {
        this.StationID = StationID;
    }

    public String getStationName() {
        return StationName;
    }

    public void setStationName(String StationName) {
        this.StationName = StationName;
    }

    public String getDEPTID() {
        return DEPTID;
    }

    public void setDEPTID(String DEPTID) {
        this.DEPTID = DEPTID;
    }
}
