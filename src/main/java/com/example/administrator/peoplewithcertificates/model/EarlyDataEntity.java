/*
 * Holds seven String values keyed by AlarmId, each with a get/set pair and no logic. It implements
 * Serializable, which holds only while every field type stays serializable.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class EarlyDataEntity implements Serializable{

    /**
     * These fields carry no access modifier, so any class in the same package can read or write
     * them directly and bypass the setters.
     */
    String AlarmId;
    String Cph;

    String Vseqnid;
    String RecordTime;
    String ConstructonId;
    String Xmmc;
    String AlarmType;

    public String getAlarmId() {
        return AlarmId;
    }

    public void setAlarmId(String AlarmId) {
        this.AlarmId = AlarmId;
    }

    public String getVseqnid() {
        return Vseqnid;
    }

    public void setVseqnid(String Vseqnid) {
        this.Vseqnid = Vseqnid;
    }

    public String getCph() {
        return Cph;
    }

    public void setCph(String Cph) {
        this.Cph = Cph;
    }

    public String getConstructonId() {
        return ConstructonId;
    }

    public void setConstructonId(String ConstructonId) {
        this.ConstructonId = ConstructonId;
    }

    public String getXmmc() {
        return Xmmc;
    }

    public void setXmmc(String Xmmc) {
        this.Xmmc = Xmmc;
    }

    public String getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(String RecordTime) {
        this.RecordTime = RecordTime;
    }

    public String getAlarmType() {
        return AlarmType;
    }

    public void setAlarmType(String AlarmType) {
        this.AlarmType = AlarmType;
    }
}
