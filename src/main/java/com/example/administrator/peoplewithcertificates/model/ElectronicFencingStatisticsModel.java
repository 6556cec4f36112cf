/*
 * Serializable holder of three text fields with plain accessors. It declares no serialVersionUID,
 * so changing its fields or methods alters the computed one and breaks reading earlier serialized
 * copies.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class ElectronicFencingStatisticsModel implements Serializable{

        private String CITYNAME;
        private String PID;
        private String ZS;

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getZS() {
        return ZS;
    }

    public void setZS(String ZS) {
        this.ZS = ZS;
    }
}
