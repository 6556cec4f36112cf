/*
 * Pairs a vehicle identifier with a terminal IMEI and a record time, all as text behind plain
 * getters and setters. It does not implement Serializable, so it cannot go through Java
 * serialization as it stands.
 */
package com.example.administrator.peoplewithcertificates.model;

public class TerminalEntity {
    private String cph;
    private String imei;
    private String recordtime;

    public String getCph() {
        return cph;
    }

    public void setCph(String cph) {
        this.cph = cph;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getRecordtime() {
        return recordtime;
    }

    public void setRecordtime(String recordtime) {
        this.recordtime = recordtime;
    }
}
