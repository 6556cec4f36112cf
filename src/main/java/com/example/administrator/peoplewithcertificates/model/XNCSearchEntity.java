/*
 * Plain data bean, not Serializable, with four String fields: ID, CName, Address and RecordTime.
 */
package com.example.administrator.peoplewithcertificates.model;

public class XNCSearchEntity {
    private String ID;
    private String CName;
    private String Address;
    private String RecordTime;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCName() {
        return CName;
    }

    public void setCName(String CName) {
        this.CName = CName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        // Address and RecordTime are capitalised fields set from lowercase parameters, so the bare
        // assignment writes the field without this.
        Address = address;
    }

    public String getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(String recordTime) {
        RecordTime = recordTime;
    }
}
