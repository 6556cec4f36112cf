/*
 * Serializable holder for one alarm record, made of four String values. Speed, start time, end
 * time and point content are all kept as text, so any arithmetic or time comparison needs the
 * caller to parse them first.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

/**
 * No explicit serialVersionUID, so changing the members breaks reading previously serialized
 * instances.
 */
public class AlarmRecordModel implements Serializable{

    private String DRISPEED;
    private String STARTALARMTIME;
    private String ENDALARMTIME;
    private String POINTCONTENT;

    public String getDRISPEED() {
        return DRISPEED;
    }

    public void setDRISPEED(String DRISPEED) {
        this.DRISPEED = DRISPEED;
    }

    public String getSTARTALARMTIME() {
        return STARTALARMTIME;
    }

    public void setSTARTALARMTIME(String STARTALARMTIME) {
        this.STARTALARMTIME = STARTALARMTIME;
    }

    public String getENDALARMTIME() {
        return ENDALARMTIME;
    }

    public void setENDALARMTIME(String ENDALARMTIME) {
        this.ENDALARMTIME = ENDALARMTIME;
    }

    public String getPOINTCONTENT() {
        return POINTCONTENT;
    }

    public void setPOINTCONTENT(String POINTCONTENT) {
        this.POINTCONTENT = POINTCONTENT;
    }
}
