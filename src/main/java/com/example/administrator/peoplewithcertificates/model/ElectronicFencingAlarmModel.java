/*
 * Serializable carrier of three text values with plain getters and setters. Because no
 * serialVersionUID is declared, the JVM derives one from the class shape, so adding or renaming
 * members breaks reading previously serialized instances.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class ElectronicFencingAlarmModel implements Serializable{

    private String PID;
    private String CITYNAME;
    private String CNT;

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    public String getCNT() {
        return CNT;
    }

    public void setCNT(String CNT) {
        this.CNT = CNT;
    }
}
