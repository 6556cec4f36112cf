/*
 * Serializable row of five strings for a driver entry in area statistics, linking the driver to a
 * company and a vehicle. Fields are set and read independently.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so member changes invalidate earlier serialized copies.
 */
public class AreaDriverStatisticsModel implements Serializable{

    private String ID;
    private String DRIVERNAME;
    private String COMPANYNAME;
    private String CPH;
    private String SVNUM;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getDRIVERNAME() {
        return DRIVERNAME;
    }

    public void setDRIVERNAME(String DRIVERNAME) {
        this.DRIVERNAME = DRIVERNAME;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String CPH) {
        this.CPH = CPH;
    }

    public String getSVNUM() {
        return SVNUM;
    }

    public void setSVNUM(String SVNUM) {
        this.SVNUM = SVNUM;
    }
}
